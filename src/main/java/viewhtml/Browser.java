package viewhtml;

import file.FileUtils;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.HPos;
import javafx.geometry.Pos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Region;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;

import message.Messages;

/**
 * A simple browser written in Java FX using a WebEngine which can view HTML
 * pages.
 *
 */
class Browser extends Region {

    private final WebView browser = new WebView();
    final WebEngine webEngine = browser.getEngine();
    private HBox toolBar;
    private Button printButton;
    private Button homeButton;
 

    private final String homePage;

    /**
     * Create a instance of Browser and show the home page.
     *
     * @param fileName the file shown first and on Home
     *
     */
    public Browser(String fileName) {
        // Assigned before the constructor's first showURL call, which reads it.
        homePage = fileName;
        initComponents();
        getChildren().add(toolBar);
        getChildren().add(browser);

        showURL(homePage);
    }

    private void initComponents() {
        toolBar = new HBox();
        toolBar.setAlignment(Pos.TOP_LEFT);
        toolBar.getStyleClass().add("browser-toolbar");
        // The spacer comes first and grows to take all spare width, so Print and Home sit at the
        // right end of the toolbar.
        toolBar.getChildren().add(createSpacer());

        printButton = new Button("Print");
        printButton.setOnAction(new EventHandler<ActionEvent>() {
            public void handle(ActionEvent event) {
                Messages.showInformation("Need to Print");
            }
        });
        toolBar.getChildren().add(printButton);

        homeButton = new Button("Home");
        homeButton.setOnAction(new EventHandler<ActionEvent>() {
            public void handle(ActionEvent event) {
                showURL(homePage);
            }
        });

        toolBar.getChildren().add(homeButton);
    }

    private Node createSpacer() {
        Region spacer = new Region();
        HBox.setHgrow(spacer, Priority.ALWAYS);
        return spacer;
    }

    /**
     * Display the contents of the file with the passed file name in to the
     * browser.
     *
     * @param file the file to show
     */
    public final void showURL(String file) {
        // When the file is missing, nothing is loaded and the current page stays in view.
        if (FileUtils.exists(file)) {
            webEngine.load("file:///" + file);
        } else {
            Messages.showError("Cannot find\n" + file);
        }
    }

    @Override
    protected void layoutChildren() {
        double w = getWidth();
        double h = getHeight();
        // The toolbar's current height, truncated to whole pixels, e.g. 31.6 becomes 31.
        int toolbarHeight = (int) toolBar.getHeight();
        // The view fills the area below the toolbar, e.g. with height 800 and toolbar 31 it starts
        // at y 31 and is 769 high.
        layoutInArea(browser, 0, toolbarHeight, w, h - toolbarHeight, 0, HPos.CENTER, VPos.CENTER);
        layoutInArea(toolBar, 0, 0, w, toolbarHeight, 0, HPos.LEFT, VPos.TOP);
    }

    @Override
    protected double computePrefWidth(double height) {
        // Matches the 1000 by 800 size of the scene in ViewHTML.
        return 1000;
    }

    @Override
    protected double computePrefHeight(double width) {
        return 800;
    }

}
