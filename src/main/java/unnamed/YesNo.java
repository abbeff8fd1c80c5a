/*
 * Two-valued enum whose constants are Yes and No, in that ordinal order.
 */
package unnamed;

public enum YesNo {
    Yes,
    No
}
