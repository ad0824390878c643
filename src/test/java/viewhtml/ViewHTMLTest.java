/*
 * Tests the help viewer by launching ViewHTML through TestFX with a generated Home page, then
 * driving it through showHelp calls and button clicks. Each test gets a fresh primary stage and
 * application, and checks results by waiting for the web engine's page title or reading the open
 * dialog's text.
 */
package viewhtml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.control.DialogPane;
import javafx.stage.Stage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.testfx.api.FxRobot;
import org.testfx.api.FxToolkit;
import org.testfx.util.WaitForAsyncUtils;

/**
 * Tests of the help viewer's jobs, run on ViewHTML as it is launched with
 * --fileName.
 *
 */
class ViewHTMLTest extends FxRobot {

    /**
     * Static, so one temporary directory is shared by all tests of the class.
     */
    @TempDir
    static Path dir;
    private Stage stage;
    private ViewHTML viewer;

    @BeforeEach
    void launch() throws Exception {
        stage = FxToolkit.registerPrimaryStage();
        viewer = (ViewHTML) FxToolkit.setupApplication(ViewHTML.class, "--fileName=" + page("Home"));
    }

    @AfterEach
    void close() throws Exception {
        FxToolkit.cleanupStages();
        FxToolkit.cleanupApplication(viewer);
    }

    /**
     * Writes a page holding only a title element and returns its path, for example "Other" becomes
     * Other.html titled "Other", which waitForTitle later matches.
     */
    private static String page(String title) throws Exception {
        return Files.writeString(dir.resolve(title + ".html"), "<title>" + title + "</title>").toString();
    }

    private void waitForTitle(String title) throws Exception {
        // Assumes the scene's root is a Browser.
        Browser browser = (Browser) stage.getScene().getRoot();
        // Page loading is asynchronous, so this polls for up to 20 seconds.
        WaitForAsyncUtils.waitFor(20, TimeUnit.SECONDS, () -> title.equals(browser.webEngine.getTitle()));
    }

    private String dialogText() {
        // Lets pending FX events run so the dialog is showing before the lookup.
        WaitForAsyncUtils.waitForFxEvents();
        return lookup(".dialog-pane").queryAs(DialogPane.class).getContentText();
    }

    @Test
    void startShowsHomePage() throws Exception {
        assertEquals("WriteItNow 5 Help", stage.getTitle());
        waitForTitle("Home");
    }

    @Test
    void showHelpShowsOtherFile() throws Exception {
        String other = page("Other");
        interact(() -> viewer.showHelp(other));
        waitForTitle("Other");
    }

    @Test
    void homeBringsBackHomePage() throws Exception {
        // Moves away from Home first, so clicking Home has something to bring back.
        showHelpShowsOtherFile();
        clickOn("Home");
        waitForTitle("Home");
    }

    @Test
    void printShowsInformation() {
        clickOn("Print");
        assertEquals("Need to Print", dialogText());
    }

    @Test
    void missingFileShowsErrorAndKeepsPage() throws Exception {
        waitForTitle("Home");
        String missing = dir.resolve("missing.html").toString();
        // runLater returns without waiting, so this thread can go on to read the dialog the call
        // opens.
        Platform.runLater(() -> viewer.showHelp(missing));
        assertEquals("Cannot find\n" + missing, dialogText());
        waitForTitle("Home");
    }
}
