/*
 * Empty boss type that adds nothing to the Boss base.
 */
package vn.hs.boss;

public class BossTank extends Boss {
}
