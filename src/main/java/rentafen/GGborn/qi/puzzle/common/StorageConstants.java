/*
 * Provides one shared string constant whose value is memory.
 */
package rentafen.GGborn.qi.puzzle.common;

public class StorageConstants {
    public static String MEMORY = "memory";
}
