/*
 * Builds the simulation layer of the 2D plotting model: the constructor links model, view and
 * simulation to one another, registers the main frame with an applet host, sets timing, resets the
 * model and applies a locale. getWindowsList and getMainWindow report the frame names the base
 * class works with. setViewLocale pushes display text, number formats and sizes onto view elements
 * looked up by name, then hands over to the superclass. The frame names in both lists and in
 * setViewLocale must match the element names the view defines.
 */
package pelbeZa;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

//This class handles the special simulation requirements required to
//implement internal windows, extra buttons and such in this particular model.

class plot2DSimulation extends Simulation {

    public plot2DSimulation(plot2D _model, String _simID, Frame parentFrame, URL appletCodeBase, boolean firstInstance) {
        videoUtil = new VideoUtil();

        try {
            // System.getProperty returns null when the property is unset, and "true".equals(null)
            // is false, so only the exact string "true" turns the flag on.
            setUnderEjs("true".equals(System.getProperty("osp_ejs")));
        } catch (Exception exc) {
            // getProperty can throw a SecurityException when a security manager forbids reading
            // system properties, as in a sandboxed applet; the flag then falls back to false.
            setUnderEjs(false);
        }
        setCodebase(appletCodeBase);
        setModel(_model);

        // The back-reference is stored before the view is built, so the model already points at
        // this simulation while the view constructor, which receives this, is running.
        _model._simulation = this;
        // One expression creates the view, stores it in the model's _view field and registers it
        // with this simulation, so both sides hold the same instance.
        setView(_model._view = new plot2DView(this, _simID, parentFrame));

        // Only when the model runs inside an applet is the main frame captured by the applet host;
        // otherwise the view's own frame is used as built.
        if (_model._isApplet()) {
            _model._getApplet().captureWindow(_model, "plottingFrame"); // capture anything going to the plottingFrame
        }
        setFPS(20); // 20 frames per second
        // The steps per display come from the model, so the model alone decides how many steps run
        // between redraws, while the frame rate is fixed here at 20.
        setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
        // Both branches reset the model and turn autoplay off, but in opposite order: a first
        // instance disables autoplay before the reset, and any later instance resets first.
        if (firstInstance) {
            setAutoplay(false);
            reset(); // reset model
        } else {
            reset(); // reset model
            setAutoplay(false);
        }
        recreateDescriptionPanel();  //Allows translations before starting

        // A "locale" applet parameter, when present, picks the locale item; in every other case,
        // including no applet at all, the current locale item is applied again so the view strings
        // are still set.
        if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null) {
            setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
        } else {
            setLocaleItem(getLocaleItem(), false);
        } // specifies locale for model elements!
    }

    @Override
    public List<String> getWindowsList() { // Provides a list of frames (for the log of internal windows). This list should be updated if new windows created.
        // A new list is built on each call, so callers may change it without affecting later
        // calls; its four names match the frame elements titled in setViewLocale.
        List<String> list = new ArrayList<>();
        list.add("plottingFrame"); // add frame strings to list!
        list.add("marginalXPlottingFrame"); // add frame strings to list!
        list.add("marginalYPlottingFrame"); // add frame strings to list!
        list.add("conditionalPlottingFrame"); // add frame strings to list!

        return list;
    }

    @Override
    public String getMainWindow() { // name of the main frame
        // This name is also the first entry of getWindowsList and the frame the applet captures in
        // the constructor, so all three must change together.
        return "plottingFrame";
    }

    @Override
    protected void setViewLocale() {
        // sets locale strings in view
        getView().getElement("plottingFrame").setProperty("title", "Data in 2D                              author@mail.example").setProperty("size", "518,516");
        getView().getElement("plottingPanel").setProperty("titleX", "x").setProperty("titleY", "y");
        getView().getElement("pdfField");
        getView().getElement("dataField");
        getView().getElement("points");
        getView().getElement("xCond");
        getView().getElement("yCond");
        getView().getElement("buttonsPanel");
        getView().getElement("newDataButton").setProperty("text", "new data");
        getView().getElement("DescLabel").setProperty("text", "  Desc Stats:   ");
        getView().getElement("descPanel");
        getView().getElement("descXPanel");
        // The doubled backslash in the Java literal yields one backslash, so the label text holds
        // $\mu$ with a single backslash; the sigma and rho labels follow the same pattern.
        getView().getElement("mLabel").setProperty("text", " $\\mu$ x = ");
        // Most statistic fields use a three-decimal pattern with a leading space, while the
        // covariance and correlation fields use two decimals and get an explicit 40 by 30 size.
        getView().getElement("mField").setProperty("format", " 0.000");
        getView().getElement("sigLabel").setProperty("text", "  $\\sigma$ x = ");
        getView().getElement("sigField").setProperty("format", " 0.000");
        getView().getElement("varLabel").setProperty("text", "  V x = ");
        getView().getElement("varField").setProperty("format", " 0.000");
        getView().getElement("covLabel").setProperty("text", "  V xy = ");
        getView().getElement("covField").setProperty("format", " 0.00").setProperty("size", "40,30");
        getView().getElement("descYPanel");
        getView().getElement("mLabel2").setProperty("text", " $\\mu$ y = ");
        getView().getElement("mField2").setProperty("format", " 0.000");
        getView().getElement("sigLabel2").setProperty("text", "  $\\sigma$ y = ");
        getView().getElement("sigField2").setProperty("format", " 0.000");
        getView().getElement("varLabel2").setProperty("text", "  V y = ");
        getView().getElement("varField2").setProperty("format", " 0.000");
        getView().getElement("corLabel").setProperty("text", "  $\\rho$ xy = ");
        getView().getElement("corField").setProperty("format", " 0.00").setProperty("size", "40,30");
        getView().getElement("tabbedPanel").setProperty("size", "100,70");
        getView().getElement("parameters");
        getView().getElement("aLabel");
        getView().getElement("aField");
        getView().getElement("aSlider").setProperty("size", "60,30");
        getView().getElement("bLabel");
        getView().getElement("bField");
        getView().getElement("bSlider").setProperty("size", "60,30");
        getView().getElement("cLabel");
        getView().getElement("cField").setProperty("format", " 0.00").setProperty("size", "40,30");
        getView().getElement("cSlider").setProperty("size", "60,30");
        getView().getElement("sLabel");
        getView().getElement("sField");
        getView().getElement("sSlider").setProperty("size", "60,30");
        getView().getElement("pdf");
        getView().getElement("showPDF").setProperty("text", "show");
        getView().getElement("choiceButton");
        getView().getElement("data");
        getView().getElement("nLabel").setProperty("text", "n =");
        // The format pattern for n has only a zero digit after the padding spaces, so the count is
        // shown as a whole number.
        getView().getElement("nField").setProperty("format", "      0").setProperty("size", "70,25");
        getView().getElement("slider").setProperty("size", "70,30");
        getView().getElement("blankLabel").setProperty("text", "    ");
        getView().getElement("pointsButton").setProperty("text", "points");
        getView().getElement("shadingButton").setProperty("text", "shading");
        // The options list is separated by semicolons, and the initial value "grid" must be one of
        // those three entries.
        getView().getElement("shadingComboBox").setProperty("options", "grid;interpolation;contour").setProperty("value", "grid");
        getView().getElement("maginal");
        getView().getElement("showMarginalButton").setProperty("text", "show");
        getView().getElement("showMargData").setProperty("text", "data");
        getView().getElement("showMargPDF").setProperty("text", "pdf");
        getView().getElement("conditional");
        getView().getElement("showConditional").setProperty("text", "show");
        getView().getElement("showCondData").setProperty("text", "data");
        getView().getElement("showCondPDF").setProperty("text", "pdf");
        getView().getElement("chooseXY").setProperty("text", "x/y");
        getView().getElement("blankLabel2").setProperty("text", "  ");
        getView().getElement("condVarLabel");
        getView().getElement("condXField");
        getView().getElement("condXSlider").setProperty("size", "80,30");
        getView().getElement("condYField");
        getView().getElement("condYSlider").setProperty("size", "80,30");
        getView().getElement("dLabel").setProperty("text", "  d");
        getView().getElement("condVarLabel2");
        getView().getElement("condDXField");
        getView().getElement("condDXSlider").setProperty("size", "80,30");
        getView().getElement("condDYField");
        getView().getElement("condDYSlider").setProperty("size", "80,30");
        // Each secondary frame gets its title and size here; its name must also stay in the list
        // returned by getWindowsList.
        getView().getElement("marginalXPlottingFrame").setProperty("title", "Marginal distribution in x").setProperty("size", "530,416");
        getView().getElement("maginalXPlottingPanel").setProperty("titleX", "x").setProperty("titleY", "n");
        getView().getElement("margXShapeSet");
        getView().getElement("margXPolygon");
        getView().getElement("marginalYPlottingFrame").setProperty("title", "Marginal distribution in y").setProperty("size", "448,416");
        getView().getElement("marginalYPlottingPanel2").setProperty("titleX", "y").setProperty("titleY", "n");
        getView().getElement("margYShapeSet2");
        getView().getElement("margYPolygon2");
        getView().getElement("conditionalPlottingFrame").setProperty("title", "Conditional distribution").setProperty("size", "448,441");
        getView().getElement("conditionalPlottingPanel");
        getView().getElement("condXShapeSet");
        getView().getElement("condXPolygon");
        getView().getElement("condYShapeSet");
        getView().getElement("condYPolygon");
        getView().getElement("descPanel2");
        getView().getElement("descXPanel2");
        // The second statistics panel repeats the x and y labels and fields of the first, with
        // element names ending in 3 and 22, and uses the same formats.
        getView().getElement("mLabel3").setProperty("text", " $\\mu$ x = ");
        getView().getElement("mField3").setProperty("format", " 0.000");
        getView().getElement("sigLabel3").setProperty("text", "  $\\sigma$ x = ");
        getView().getElement("sigField3").setProperty("format", " 0.000");
        getView().getElement("varLabel3").setProperty("text", "  V x = ");
        getView().getElement("varField3").setProperty("format", " 0.000");
        getView().getElement("descYPanel2");
        getView().getElement("mLabel22").setProperty("text", " $\\mu$ y = ");
        getView().getElement("mField22").setProperty("format", " 0.000");
        getView().getElement("sigLabel22").setProperty("text", "  $\\sigma$ y = ");
        getView().getElement("sigField22").setProperty("format", " 0.000");
        getView().getElement("varLabel22").setProperty("text", "  V y = ");
        getView().getElement("varField22").setProperty("format", " 0.000");

        // The superclass call comes after every element property is set, so any locale handling in
        // the base class runs on a fully configured view.
        super.setViewLocale();

    } // end setViewLocale

} // end class plot2DSimulation
