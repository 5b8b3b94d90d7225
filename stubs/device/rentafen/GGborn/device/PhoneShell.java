/*
 * Device stand-in: the phone as a program. Starts the app and reads commands from standard input,
 * one a line: tap X Y, back, wait SECONDS, screen, restart, quit. Robolectric runs only under
 * JUnit, so
 * main runs this class as a test and exits when the session ends.
 */
package rentafen.GGborn.device;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PhoneShell {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(PhoneShell.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        ShadowLog.stream = System.out;
        Phone phone = Phone.start();
        System.out.println("ready: tap X Y, back, wait SECONDS, screen, restart, quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            String[] words = line.trim().split("\\s+");
            switch (words[0]) {
                case "tap":
                    phone.tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
                    break;
                case "back":
                    phone.back();
                    break;
                case "wait":
                    phone.waitSeconds(Double.parseDouble(words[1]));
                    break;
                case "screen":
                    System.out.print(phone.screen());
                    break;
                case "restart":
                    phone.restart();
                    break;
                case "quit":
                    phone.quit();
                    System.out.println("app closed");
                    return;
                case "":
                    break;
                default:
                    System.out.println("unknown command: " + line);
            }
            if (phone.closed()) {
                System.out.println("app closed");
                return;
            }
        }
        phone.quit();
    }
}
