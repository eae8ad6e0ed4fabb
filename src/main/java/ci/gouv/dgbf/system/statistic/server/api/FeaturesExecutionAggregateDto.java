/*
 * Groups two execution summaries, one for e-fournisseur account creation and one for e-fournisseur
 * connexion, into a single JSON object whose keys come from the JSON_ constants rather than the
 * field names.
 */
package ci.gouv.dgbf.system.statistic.server.api;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter @JsonbPropertyOrder({"efournisseurAccountCreation","efournisseurConnexion"})
public class FeaturesExecutionAggregateDto implements Serializable {
    @JsonbProperty(JSON_EFOURNISSEUR_ACCOUNT_CREATION) private FunctionalityExecutionDto efournisseurAccountCreation;
    @JsonbProperty(JSON_EFOURNISSEUR_CONNEXION) private FunctionalityExecutionDto efournisseurConnexion;

    // These constants equal the Java property names, while the JSON_ ones below give the keys
    // actually serialized.
    public static final String FIELD_EFOURNISSEUR_ACCOUNT_CREATION = "efournisseurAccountCreation";
    public static final String FIELD_EFOURNISSEUR_CONNEXION = "efournisseurConnexion";

    public static final String JSON_EFOURNISSEUR_ACCOUNT_CREATION = "creationCompteEFournisseur";
    public static final String JSON_EFOURNISSEUR_CONNEXION = "connexionEFournisseur";
}
