package ci.gouv.dgbf.system.statistic.server.api;

/**
 * SupplierClientExample reads these constant names from its arguments through valueOf.
 */
public enum Report {
    /* Date of a supplier's e-fournisseur account creation */
    EFOURNISSEUR_ACCOUNT_CREATION,
    /* Last date of a supplier's e-fournisseur connexion */
    EFOURNISSEUR_CONNEXION
}
