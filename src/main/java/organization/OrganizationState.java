/*
 * Holds one Organization in a final field fixed at construction.
 */
package organization;

/** The current organization. */
public final class OrganizationState {
    public final Organization organization;

    public OrganizationState(Organization organization) {
        this.organization = organization;
    }
}
