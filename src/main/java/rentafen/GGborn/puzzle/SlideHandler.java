package rentafen.GGborn.puzzle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Ends a turn of the memory game: 1 removes the matched pair, 3 turns a mismatched pair back.
 */
class SlideHandler extends Handler {
    private final MemoryScreen memoryScreen;

    SlideHandler(MemoryScreen memoryScreen, Looper looper) {
        super(looper);
        this.memoryScreen = memoryScreen;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                memoryScreen.removeMatchedSlices();
                break;
            case 3:
                memoryScreen.turnSlicesDown();
                break;
            default:
                break;
        }
    }
}
