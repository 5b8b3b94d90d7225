/*
 * Names the three page positions used to pick which arrows show.
 */
package rentafen.GGborn.puzzle;

public enum LevelPosition {FIRST, MIDDLE, LAST}
