package message;

import javafx.scene.control.Alert;
import javafx.scene.control.Alert.AlertType;

/**
 * Messages shown to the user of WriteItNow.
 *
 */
public class Messages {

    /**
     * Show an information message.
     *
     * @param text the text of the message
     */
    public static void showInformation(String text) {
        // showAndWait blocks until the user closes the alert, and must be called on the JavaFX
        // application thread.
        new Alert(AlertType.INFORMATION, text).showAndWait();
    }

    /**
     * Show an error message.
     *
     * @param text the text of the message
     */
    public static void showError(String text) {
        new Alert(AlertType.ERROR, text).showAndWait();
    }
}
