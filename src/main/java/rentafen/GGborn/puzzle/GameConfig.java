package rentafen.GGborn.puzzle;

/**
 * One level: its grid, its time limit in seconds and its picture.
 */
public class GameConfig {
    public int columns;
    public int rows;
    public int timeLimit;
    public String imageName;

    public GameConfig(int columns, int rows, int timeLimit, String imageName) {
        this.columns = columns;
        this.rows = rows;
        this.timeLimit = timeLimit;
        this.imageName = imageName;
    }
}
