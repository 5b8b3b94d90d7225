package rentafen.GGborn.qi.puzzle.model;

/**
 * A place on the board: its position, its size and the index of the piece that belongs there.
 */
public class SlotPosition {
    public float x;
    public float y;
    public float width;
    public float height;
    public int index;

    public SlotPosition(float x, float y, float width, float height, int index) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.index = index;
    }
}
