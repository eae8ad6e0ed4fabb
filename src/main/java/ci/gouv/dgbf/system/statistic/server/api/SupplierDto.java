/*
 * Carries one supplier on top of the inherited identifier, code and name: an efournisseur account
 * creation date, the same date as text, and a connection entry held as a
 * FunctionalityExecutionDto.
 */
package ci.gouv.dgbf.system.statistic.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter @JsonbPropertyOrder({"identifier","code","name","dateCreationCompteEFournisseur","connexionEFournisseur"})
public class SupplierDto extends AbstractIdentifiableCodableNamableDto implements Serializable {
    // JSON-B writes each field under the French wire name from the JSON_ constants below, not its
    // Java name; the constants can be used here before their declaration because annotation values
    // are compile-time constants.
    @JsonbProperty(JSON_EFOURNISSEUR_ACCOUNT_CREATION_DATE) private LocalDateTime efournisseurAccountCreationDate;
    @JsonbProperty(JSON_EFOURNISSEUR_ACCOUNT_CREATION_DATE_AS_STRING) private String efournisseurAccountCreationDateAsString;
    @JsonbProperty(JSON_EFOURNISSEUR_CONNEXION) private FunctionalityExecutionDto efournisseurConnexion;

    // The FIELD_ constants repeat the Java field names so other code can refer to these properties
    // by string.
    public static final String FIELD_EFOURNISSEUR_ACCOUNT_CREATION_DATE = "efournisseurAccountCreationDate";
    public static final String FIELD_EFOURNISSEUR_ACCOUNT_CREATION_DATE_AS_STRING = "efournisseurAccountCreationDateAsString";
    public static final String FIELD_EFOURNISSEUR_CONNEXION = "efournisseurConnexion";

    public static final String JSON_EFOURNISSEUR_ACCOUNT_CREATION_DATE = "dateCreationCompteEFournisseur";
    public static final String JSON_EFOURNISSEUR_ACCOUNT_CREATION_DATE_AS_STRING = "dateCreationCompteEFournisseurChaine";
    public static final String JSON_EFOURNISSEUR_CONNEXION = "connexionEFournisseur";
}
