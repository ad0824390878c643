package viewhtml;

/**
 * Interface from the viewHTML module that will allow requests to view the
 * help system.
 *
 */
public interface ViewHTMLInterface {

    /**
     * Display the contents of the file with the passed file name in the
     * browser.
     *
     * @param file the file to show
     */
    void showHelp(String file);

}
