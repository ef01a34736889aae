/*
 * Empty class that declares no fields or methods.
 */
package vn.hs.map;

public class Save {
}
