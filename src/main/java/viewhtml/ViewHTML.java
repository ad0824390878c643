package viewhtml;

import java.util.Map;

import javafx.application.Application;
import javafx.scene.Scene;
import javafx.stage.Stage;

/**
 * This class creates and shows a browser using the package-private browser
 * class which extends Region.
 *
 */
public class ViewHTML extends Application implements ViewHTMLInterface {

    private Scene scene;
    private String homePage;
    private Browser browser;

    @Override
    public void start(Stage stage) {

        stage.setTitle("WriteItNow 5 Help");

        Map<String, String> namedParameters = getParameters().getNamed();
        // Comes from a named launch argument "--fileName=..."; if it is absent, null is passed to
        // Browser unchanged.
        homePage = namedParameters.get("fileName");

        browser = new Browser(homePage);

        scene = new Scene(browser, 1000, 800);
        stage.setScene(scene);
        stage.show();
    }

    /**
     * Method to display the contents of a local help file.
     *
     * @param file the file to show
     */
    @Override
    public void showHelp(String file) {
        // Depends on start having created the browser first.
        browser.showURL(file);
    }

    /**
     * Launches the JavaFX application.
     *
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        launch(args);
    }
}
