package organization;

/** The user's organization, shown in the header by its alias. */
public final class Organization {
    public final String alias;

    public Organization(String alias) {
        // Stored as given, and a null alias is not rejected.
        this.alias = alias;
    }
}
