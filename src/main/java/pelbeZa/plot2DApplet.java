package pelbeZa;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class plot2DApplet extends LauncherApplet {

    static {
        // Runs once when the class loads, before init(), so these five tools stay unloaded for
        // every instance of this applet.
        OSPRuntime.loadTranslatorTool = false;
        OSPRuntime.loadVideoTool = false;
        OSPRuntime.loadDataTool = false;
        OSPRuntime.loadFourierTool = false;
        OSPRuntime.loadExportTool = false;
    }

    /**
     * Initializes this simulation. Called automatically by the browser or
     * appletviewer.
     */
    @Override
    public void init() {
        super.init();
        // extra search paths for images and XML files
        ResourceLoader.addAppletSearchPath("/");
        ResourceLoader.addSearchPath(getCodeBase() + "");
        ResourceLoader.addSearchPath("");
        // With a parent frame, the model gets the main window name and that frame; without one,
        // both are passed as null.
        if (getParentFrame() != null) {
            _model = new plot2D("plottingFrame", getParentFrame(), getCodeBase(), this, null, true); // need model and simulation accessible
            _simulation = _model._getSimulation();// shortcut!
            _view = _model._getView(); // only available after model is created, so we assign here instead of declaring!
        } else {
            _model = new plot2D(null, null, getCodeBase(), this, null, true); // need model accessible
            _simulation = _model._getSimulation();// shortcut!
            _view = _model._getView(); // only available after model is created, so we assign here instead of declaring!
        }
        // Called only after _simulation has been taken from the model, whichever branch ran.
        _simulation.initEmersion();
    }

    /**
     * Sets the model to its default values.
     */
    @Override
    public void _reset() {
        _model._reset();
    }

    /**
     * Recreates the model using the initialization values in the view.
     */
    @Override
    public void _initialize() {
        _model._initialize();
    }

    @Override
    public void stop() {
        // Stopping the applet calls onExit on the simulation the model holds.
        _model.getSimulation().onExit();
    }
}
