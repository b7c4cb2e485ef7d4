/*
 * Declares an empty public class with no fields or methods.
 */
package dwi.dreamphotolab.magcollagephotomaker;

public class ReservedPlaceholder
{
}
