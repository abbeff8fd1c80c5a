/*
 * Final subclass of Task2 that declares no members of its own.
 */
package unnamed;

public final class NoOpTask extends Task2 {
}
