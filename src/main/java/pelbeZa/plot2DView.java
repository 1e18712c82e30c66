/*
 * Builds and runs the Swing view of a two-dimensional data explorer. The main frame shows scatter
 * points, a shaded grid of binned data and an analytic density over x and y, with tabs of
 * controls, and separate frames show marginal and conditional distributions. The constructor links
 * this view and the plot2D model to each other, builds every element on the Swing event thread,
 * then turns on updates to the simulation and registers one listener per shared variable.
 * read(String) copies a control value into the model, propagateValues pushes model values out, and
 * blockVariable holds back one push until read or reset clears it.
 */
package pelbeZa;

/**
 * A class to describe the view of plot2D
 */
class plot2DView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {
  /**
   * Owning simulation. propagateValues asks it for its playing and paused state, and the
   * constructor registers it as the "_simulation" target.
   */
  private plot2DSimulation  _simulation;
  /**
   * Model whose public fields are read from and written to by every value exchange here. The
   * constructor takes it from the simulation, casts it to plot2D and stores this view in its _view
   * field, so each object refers to the other.
   */
  private plot2D  _model;
  /**
   * Main window, typed only as java.awt.Component. It holds the tabbed controls on the north side,
   * the plot in the centre and the statistics bar on the south side.
   */
  public java.awt.Component plottingFrame;
  /**
   * Plot area of the main frame. Its axes are pinned to the model's xMin..xMax and yMin..yMax
   * rather than autoscaled, so every drawable on it shares that window.
   */
  public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel;
  /**
   * Colour map of the analytic density, sampled on a 200 by 200 grid over x and y. It is shown
   * only while the model's showPDF is true.
   */
  public org.colos.ejs.library.control.drawables.Plot2DWrapper pdfField;
  /**
   * Shaded view of the binned data held in the model's two-dimensional xyArray, spread over the
   * same x and y range as the plot.
   */
  public org.colos.ejs.library.control.drawables.Plot2DWrapper dataField;
  /**
   * Scatter of the first n sample points, one small filled ellipse for each (x[i], y[i]) pair.
   */
  public org.opensourcephysics.drawing2d.Set points;
  /**
   * Outline of the vertical strip used when conditioning on x. Its left edge, height and
   * visibility come from model methods, and its width comes from dx.
   */
  public org.opensourcephysics.drawing2d.ElementShape xCond;
  /**
   * Outline of the horizontal strip used when conditioning on y. It starts at xMin and its height
   * is dy.
   */
  public org.opensourcephysics.drawing2d.ElementShape yCond;
  public javax.swing.JPanel buttonsPanel;
  /**
   * Button whose action is a model method; the data it produces reaches the plot only through the
   * bound model variables.
   */
  public javax.swing.JButton newDataButton;
  public javax.swing.JLabel DescLabel;
  public javax.swing.JPanel descPanel;
  public javax.swing.JPanel descXPanel;
  public javax.swing.JLabel mLabel;
  public javax.swing.JTextField mField;
  public javax.swing.JLabel sigLabel;
  public javax.swing.JTextField sigField;
  public javax.swing.JLabel varLabel;
  public javax.swing.JTextField varField;
  public javax.swing.JLabel covLabel;
  public javax.swing.JTextField covField;
  public javax.swing.JPanel descYPanel;
  public javax.swing.JLabel mLabel2;
  public javax.swing.JTextField mField2;
  public javax.swing.JLabel sigLabel2;
  public javax.swing.JTextField sigField2;
  public javax.swing.JLabel varLabel2;
  public javax.swing.JTextField varField2;
  public javax.swing.JLabel corLabel;
  public javax.swing.JTextField corField;
  /**
   * Tab container at the top of the main frame. Its tabs are the parameters, pdf, data, maginal
   * and conditional panels.
   */
  public javax.swing.JTabbedPane tabbedPanel;
  public javax.swing.JPanel parameters;
  public javax.swing.JLabel aLabel;
  public javax.swing.JTextField aField;
  /**
   * The slider and the text field share the model variable a, so moving either one changes what
   * the other shows. The slider limits are computed by model methods rather than fixed here.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble aSlider;
  public javax.swing.JLabel bLabel;
  public javax.swing.JTextField bField;
  public org.colos.ejs.library.control.swing.JSliderDouble bSlider;
  public javax.swing.JLabel cLabel;
  public javax.swing.JTextField cField;
  public org.colos.ejs.library.control.swing.JSliderDouble cSlider;
  public javax.swing.JLabel sLabel;
  public javax.swing.JTextField sField;
  public org.colos.ejs.library.control.swing.JSliderDouble sSlider;
  public javax.swing.JPanel pdf;
  public javax.swing.JButton showPDF;
  public javax.swing.JButton choiceButton;
  public javax.swing.JPanel data;
  public javax.swing.JLabel nLabel;
  public javax.swing.JTextField nField;
  /**
   * Slider for the sample size n, running from 1 up to the model's nMax.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble slider;
  public javax.swing.JLabel blankLabel;
  public javax.swing.JButton pointsButton;
  public javax.swing.JButton shadingButton;
  /**
   * Raw JComboBox type, as returned by the Swing control. Its selected text is bound to the
   * model's shadingTypeString.
   */
  public javax.swing.JComboBox shadingComboBox;
  /**
   * Tab panel for the marginal buttons. Its spelling is also the element name that reset() looks
   * up, so renaming one requires renaming the other.
   */
  public javax.swing.JPanel maginal;
  public javax.swing.JButton showMarginalButton;
  public javax.swing.JButton showMargData;
  public javax.swing.JButton showMargPDF;
  public javax.swing.JPanel conditional;
  public javax.swing.JButton showConditional;
  public javax.swing.JButton showCondData;
  public javax.swing.JButton showCondPDF;
  public javax.swing.JButton chooseXY;
  public javax.swing.JLabel blankLabel2;
  public javax.swing.JLabel condVarLabel;
  /**
   * The text field and slider for the x conditioning value both write the model's xCond and show
   * only while condOnX is true.
   */
  public javax.swing.JTextField condXField;
  public org.colos.ejs.library.control.swing.JSliderDouble condXSlider;
  public javax.swing.JTextField condYField;
  public org.colos.ejs.library.control.swing.JSliderDouble condYSlider;
  public javax.swing.JLabel dLabel;
  public javax.swing.JLabel condVarLabel2;
  public javax.swing.JTextField condDXField;
  public org.colos.ejs.library.control.swing.JSliderDouble condDXSlider;
  public javax.swing.JTextField condDYField;
  public org.colos.ejs.library.control.swing.JSliderDouble condDYSlider;
  /**
   * Separate window for the x marginal. It opens and closes with the model's showMarginal flag, as
   * does the y marginal window.
   */
  public java.awt.Component marginalXPlottingFrame;
  public org.opensourcephysics.drawing2d.PlottingPanel2D maginalXPlottingPanel;
  public org.opensourcephysics.drawing2d.Set margXShapeSet;
  /**
   * Open red line through the points (xMarg[i], pdfMargX[i]), drawn over the x histogram while
   * showMargPDF is true.
   */
  public org.opensourcephysics.drawing2d.ElementPolygon margXPolygon;
  public java.awt.Component marginalYPlottingFrame;
  public org.opensourcephysics.drawing2d.PlottingPanel2D marginalYPlottingPanel2;
  public org.opensourcephysics.drawing2d.Set margYShapeSet2;
  public org.opensourcephysics.drawing2d.ElementPolygon margYPolygon2;
  /**
   * Window for the conditional distribution, shown while showConditional is true. It holds both
   * the x and y conditional histograms and curves, and model methods decide which pair is visible.
   */
  public java.awt.Component conditionalPlottingFrame;
  public org.opensourcephysics.drawing2d.PlottingPanel2D conditionalPlottingPanel;
  /**
   * Both conditional histogram sets share one panel, so the panel's autoscale fits whichever set
   * and curve are visible.
   */
  public org.opensourcephysics.drawing2d.Set condXShapeSet;
  public org.opensourcephysics.drawing2d.ElementPolygon condXPolygon;
  public org.opensourcephysics.drawing2d.Set condYShapeSet;
  public org.opensourcephysics.drawing2d.ElementPolygon condYPolygon;
  /**
   * Statistics bar of the conditional window. Its x row and y row are shown or hidden
   * independently of each other.
   */
  public javax.swing.JPanel descPanel2;
  public javax.swing.JPanel descXPanel2;
  public javax.swing.JLabel mLabel3;
  public javax.swing.JTextField mField3;
  public javax.swing.JLabel sigLabel3;
  public javax.swing.JTextField sigField3;
  public javax.swing.JLabel varLabel3;
  public javax.swing.JTextField varField3;
  public javax.swing.JPanel descYPanel2;
  public javax.swing.JLabel mLabel22;
  public javax.swing.JTextField mField22;
  public javax.swing.JLabel sigLabel22;
  public javax.swing.JTextField sigField22;
  public javax.swing.JLabel varLabel22;
  public javax.swing.JTextField varField22;

// -------------------------------------------------------------------------------------------
// Internal variables
// -------------------------------------------------------------------------------------------

  private boolean __choice_canBeChanged__ = true, __choiceString_canBeChanged__ = true, __choiceEquation_canBeChanged__ = true, __nPar_canBeChanged__ = true, __parMin_canBeChanged__ = true, __parMax_canBeChanged__ = true, __parShow_canBeChanged__ = true, __aName_canBeChanged__ = true, __bName_canBeChanged__ = true, __cName_canBeChanged__ = true, __sName_canBeChanged__ = true, __dim_canBeChanged__ = true, __nMax_canBeChanged__ = true, __n_canBeChanged__ = true, __x_canBeChanged__ = true, __y_canBeChanged__ = true, __a_canBeChanged__ = true, __b_canBeChanged__ = true, __c_canBeChanged__ = true, __s_canBeChanged__ = true, __xMin_canBeChanged__ = true, __xMax_canBeChanged__ = true, __yMin_canBeChanged__ = true, __yMax_canBeChanged__ = true, __nBinX_canBeChanged__ = true, __nBinY_canBeChanged__ = true, __xyArray_canBeChanged__ = true, __showPoints_canBeChanged__ = true, __showShading_canBeChanged__ = true, __shadingType_canBeChanged__ = true, __shadingTypeString_canBeChanged__ = true, __showPDF_canBeChanged__ = true, __shadingTypePDF_canBeChanged__ = true, __showMarginal_canBeChanged__ = true, __nMargX_canBeChanged__ = true, __nMargY_canBeChanged__ = true, __xBinEdges_canBeChanged__ = true, __yBinEdges_canBeChanged__ = true, __nBinMarg_canBeChanged__ = true, __pdfMargX_canBeChanged__ = true, __pdfMargY_canBeChanged__ = true, __xMarg_canBeChanged__ = true, __yMarg_canBeChanged__ = true, __showMargData_canBeChanged__ = true, __showMargPDF_canBeChanged__ = true, __showConditional_canBeChanged__ = true, __condVar_canBeChanged__ = true, __notCondVar_canBeChanged__ = true, __condOnX_canBeChanged__ = true, __nCondX_canBeChanged__ = true, __nCondY_canBeChanged__ = true, __pdfCondX_canBeChanged__ = true, __pdfCondY_canBeChanged__ = true, __xCond_canBeChanged__ = true, __yCond_canBeChanged__ = true, __dx_canBeChanged__ = true, __dy_canBeChanged__ = true, __showCondData_canBeChanged__ = true, __showCondPDF_canBeChanged__ = true, __nString_canBeChanged__ = true, __varX_canBeChanged__ = true, __varY_canBeChanged__ = true, __meanX_canBeChanged__ = true, __meanY_canBeChanged__ = true, __covXY_canBeChanged__ = true, __sigX_canBeChanged__ = true, __sigY_canBeChanged__ = true, __corXY_canBeChanged__ = true;

// -------------------------------------------------------------------------------------------
// Constructor and initializer
// -------------------------------------------------------------------------------------------

  public plot2DView(plot2DSimulation _simulation, String _name, java.awt.Frame _frame) {
    // EjsControl supplies element creation and value exchange; the frame argument is passed
    // straight through to it.
    super(_simulation , _name, _frame);
    this._simulation = _simulation;
    // The cast assumes the simulation's model is a plot2D; any other model type fails here with a
    // ClassCastException.
    _model = (plot2D) _simulation.getModel();
    _model._view = this;
    // Registering both objects under these names lets the action and property strings below, such
    // as "_model._method_for_newDataButton_action()", resolve against them. Renaming a target
    // would break every string that refers to it.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is reset before initialize() and before the first update(), so the values first
    // pushed to the view are the model's reset values.
    _model._resetModel();
    initialize();
    // Changes made in the view are not passed back to the simulation while the view is still being
    // built. setUpdateSimulation(true) below turns this back on once all elements exist.
    setUpdateSimulation (false);
    // System.getProperty returns null when jnlp.codebase is unset, and new URL(null) then throws.
    // The catch leaves the user codebase as it was.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { /* nothing: this was not launched with JWS */ }
    // update() runs once here, before any element exists, and runs again after createControl once
    // every element has been added.
    update();
    // Swing components are meant to be built on the event dispatch thread. When the constructor
    // runs on another thread, invokeAndWait blocks until createControl finishes, so the public
    // fields are assigned before the code below runs.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
    else try {
       // If createControl throws, the exception arrives wrapped in an InvocationTargetException
       // and is only printed. Construction then continues with whatever elements were added before
       // the failure.
       javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } } );
    } catch(java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace();
    } catch(java.lang.InterruptedException exc) { exc.printStackTrace(); 
    }
    addElementsMenuEntries();
    // Second update, now with every element in place, while updates to the simulation are still
    // turned off.
    update();
    // From here on, changes made in the view reach the simulation.
    setUpdateSimulation (true);
    // One listener per shared variable, each calling apply with that variable's name. The names
    // must match the branches in read(String) and blockVariable(String) and the flags used by
    // propagateValues and reset(). A new shared variable therefore needs an entry in all five
    // places, or the place without one skips it.
    addListener("choice","apply(\"choice\")");
    addListener("choiceString","apply(\"choiceString\")");
    addListener("choiceEquation","apply(\"choiceEquation\")");
    addListener("nPar","apply(\"nPar\")");
    addListener("parMin","apply(\"parMin\")");
    addListener("parMax","apply(\"parMax\")");
    addListener("parShow","apply(\"parShow\")");
    addListener("aName","apply(\"aName\")");
    addListener("bName","apply(\"bName\")");
    addListener("cName","apply(\"cName\")");
    addListener("sName","apply(\"sName\")");
    addListener("dim","apply(\"dim\")");
    addListener("nMax","apply(\"nMax\")");
    addListener("n","apply(\"n\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("a","apply(\"a\")");
    addListener("b","apply(\"b\")");
    addListener("c","apply(\"c\")");
    addListener("s","apply(\"s\")");
    addListener("xMin","apply(\"xMin\")");
    addListener("xMax","apply(\"xMax\")");
    addListener("yMin","apply(\"yMin\")");
    addListener("yMax","apply(\"yMax\")");
    addListener("nBinX","apply(\"nBinX\")");
    addListener("nBinY","apply(\"nBinY\")");
    addListener("xyArray","apply(\"xyArray\")");
    addListener("showPoints","apply(\"showPoints\")");
    addListener("showShading","apply(\"showShading\")");
    addListener("shadingType","apply(\"shadingType\")");
    addListener("shadingTypeString","apply(\"shadingTypeString\")");
    addListener("showPDF","apply(\"showPDF\")");
    addListener("shadingTypePDF","apply(\"shadingTypePDF\")");
    addListener("showMarginal","apply(\"showMarginal\")");
    addListener("nMargX","apply(\"nMargX\")");
    addListener("nMargY","apply(\"nMargY\")");
    addListener("xBinEdges","apply(\"xBinEdges\")");
    addListener("yBinEdges","apply(\"yBinEdges\")");
    addListener("nBinMarg","apply(\"nBinMarg\")");
    addListener("pdfMargX","apply(\"pdfMargX\")");
    addListener("pdfMargY","apply(\"pdfMargY\")");
    addListener("xMarg","apply(\"xMarg\")");
    addListener("yMarg","apply(\"yMarg\")");
    addListener("showMargData","apply(\"showMargData\")");
    addListener("showMargPDF","apply(\"showMargPDF\")");
    addListener("showConditional","apply(\"showConditional\")");
    addListener("condVar","apply(\"condVar\")");
    addListener("notCondVar","apply(\"notCondVar\")");
    addListener("condOnX","apply(\"condOnX\")");
    addListener("nCondX","apply(\"nCondX\")");
    addListener("nCondY","apply(\"nCondY\")");
    addListener("pdfCondX","apply(\"pdfCondX\")");
    addListener("pdfCondY","apply(\"pdfCondY\")");
    addListener("xCond","apply(\"xCond\")");
    addListener("yCond","apply(\"yCond\")");
    addListener("dx","apply(\"dx\")");
    addListener("dy","apply(\"dy\")");
    addListener("showCondData","apply(\"showCondData\")");
    addListener("showCondPDF","apply(\"showCondPDF\")");
    addListener("nString","apply(\"nString\")");
    addListener("varX","apply(\"varX\")");
    addListener("varY","apply(\"varY\")");
    addListener("meanX","apply(\"meanX\")");
    addListener("meanY","apply(\"meanY\")");
    addListener("covXY","apply(\"covXY\")");
    addListener("sigX","apply(\"sigX\")");
    addListener("sigY","apply(\"sigY\")");
    addListener("corXY","apply(\"corXY\")");
  }

  /**
   * The no-argument read does nothing. Values are taken from the view one name at a time through
   * read(String).
   */
  public void read() { /* nothing */ }

  /**
   * Copies the current view value for one variable name into the matching model field and sets
   * that variable's flag back to true, which undoes any blockVariable for it. Each test is a
   * separate if, but the names are distinct, so at most one branch runs, and an unknown name
   * changes nothing. Scalars are replaced outright. Arrays are copied into the model's existing
   * array rather than replacing it, so other references to that array object still see the new
   * values.
   */
  public void read(String _name) {
    if ("choice".equals(_name)) {
      // getInt, getString, getDouble and getBoolean return the view's value for the name in the
      // type of the model field.
      _model.choice = getInt("choice");
      __choice_canBeChanged__ = true;
    }
    if ("choiceString".equals(_name)) {
      _model.choiceString = getString("choiceString");
      __choiceString_canBeChanged__ = true;
    }
    if ("choiceEquation".equals(_name)) {
      _model.choiceEquation = getString("choiceEquation");
      __choiceEquation_canBeChanged__ = true;
    }
    if ("nPar".equals(_name)) {
      _model.nPar = getInt("nPar");
      __nPar_canBeChanged__ = true;
    }
    if ("parMin".equals(_name)) {
      // Copies only as many entries as the shorter array holds. With 5 view values and a model
      // parMin of length 3, entries 0..2 are copied and the other two are dropped. With 2 values
      // against 3, entry 2 keeps its old model value. The model array is never resized here.
      double []array1 = (double[]) getValue("parMin").getObject();
      int m1 = array1.length;
      if (m1>_model.parMin.length) m1 = _model.parMin.length;
      for (int i1=0; i1<m1; i1++) _model.parMin[i1] = array1[i1];
      __parMin_canBeChanged__ = true;
    }
    if ("parMax".equals(_name)) {
      double []array1 = (double[]) getValue("parMax").getObject();
      int m1 = array1.length;
      if (m1>_model.parMax.length) m1 = _model.parMax.length;
      for (int i1=0; i1<m1; i1++) _model.parMax[i1] = array1[i1];
      __parMax_canBeChanged__ = true;
    }
    if ("parShow".equals(_name)) {
      // The same clipped copy for a boolean array: a shorter source leaves the remaining parShow
      // flags unchanged.
      boolean []array1 = (boolean[]) getValue("parShow").getObject();
      int m1 = array1.length;
      if (m1>_model.parShow.length) m1 = _model.parShow.length;
      for (int i1=0; i1<m1; i1++) _model.parShow[i1] = array1[i1];
      __parShow_canBeChanged__ = true;
    }
    if ("aName".equals(_name)) {
      _model.aName = getString("aName");
      __aName_canBeChanged__ = true;
    }
    if ("bName".equals(_name)) {
      _model.bName = getString("bName");
      __bName_canBeChanged__ = true;
    }
    if ("cName".equals(_name)) {
      _model.cName = getString("cName");
      __cName_canBeChanged__ = true;
    }
    if ("sName".equals(_name)) {
      _model.sName = getString("sName");
      __sName_canBeChanged__ = true;
    }
    // dim is exchanged here as a plain integer; this view binds no element to it directly.
    if ("dim".equals(_name)) {
      _model.dim = getInt("dim");
      __dim_canBeChanged__ = true;
    }
    if ("nMax".equals(_name)) {
      _model.nMax = getInt("nMax");
      __nMax_canBeChanged__ = true;
    }
    // n sets how many points the scatter draws. The x and y arrays are not resized here when n
    // changes.
    if ("n".equals(_name)) {
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    // x and y are copied separately. After only one of them is read, the model can hold new x
    // values paired with old y values until the other name is read.
    if ("x".equals(_name)) {
      double []array1 = (double[]) getValue("x").getObject();
      int m1 = array1.length;
      if (m1>_model.x.length) m1 = _model.x.length;
      for (int i1=0; i1<m1; i1++) _model.x[i1] = array1[i1];
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_name)) {
      double []array1 = (double[]) getValue("y").getObject();
      int m1 = array1.length;
      if (m1>_model.y.length) m1 = _model.y.length;
      for (int i1=0; i1<m1; i1++) _model.y[i1] = array1[i1];
      __y_canBeChanged__ = true;
    }
    if ("a".equals(_name)) {
      _model.a = getDouble("a");
      __a_canBeChanged__ = true;
    }
    if ("b".equals(_name)) {
      _model.b = getDouble("b");
      __b_canBeChanged__ = true;
    }
    if ("c".equals(_name)) {
      _model.c = getDouble("c");
      __c_canBeChanged__ = true;
    }
    if ("s".equals(_name)) {
      _model.s = getDouble("s");
      __s_canBeChanged__ = true;
    }
    // The four limits set the fixed plot window, the anchor of each conditioning strip and the
    // ranges of the conditioning sliders.
    if ("xMin".equals(_name)) {
      _model.xMin = getDouble("xMin");
      __xMin_canBeChanged__ = true;
    }
    if ("xMax".equals(_name)) {
      _model.xMax = getDouble("xMax");
      __xMax_canBeChanged__ = true;
    }
    if ("yMin".equals(_name)) {
      _model.yMin = getDouble("yMin");
      __yMin_canBeChanged__ = true;
    }
    if ("yMax".equals(_name)) {
      _model.yMax = getDouble("yMax");
      __yMax_canBeChanged__ = true;
    }
    // nBinX sets how many x bars are drawn, both in the x marginal window and in the conditional
    // window.
    if ("nBinX".equals(_name)) {
      _model.nBinX = getInt("nBinX");
      __nBinX_canBeChanged__ = true;
    }
    if ("nBinY".equals(_name)) {
      _model.nBinY = getInt("nBinY");
      __nBinY_canBeChanged__ = true;
    }
    if ("xyArray".equals(_name)) {
      // Two-level clipped copy. The row count is the smaller of the two arrays' row counts, and
      // each row copies only the smaller of the two row lengths. For a 4 by 6 source against a 3
      // by 5 model array, rows 0..2 and columns 0..4 are copied. A shorter source row leaves the
      // model's trailing cells in that row untouched.
      double [][]array2 = (double[][]) getValue("xyArray").getObject();
      int m1 = array2.length;
      if (m1>_model.xyArray.length) m1 = _model.xyArray.length;
      for (int i1=0; i1<m1; i1++) {
        int m2 = array2[i1].length;
        if (m2>_model.xyArray[i1].length) m2 = _model.xyArray[i1].length;
        for (int i2=0; i2<m2; i2++) 
          _model.xyArray[i1][i2] = array2[i1][i2];
      }
      __xyArray_canBeChanged__ = true;
    }
    if ("showPoints".equals(_name)) {
      _model.showPoints = getBoolean("showPoints");
      __showPoints_canBeChanged__ = true;
    }
    if ("showShading".equals(_name)) {
      _model.showShading = getBoolean("showShading");
      __showShading_canBeChanged__ = true;
    }
    // The integer shadingType drives the plot type of dataField. The combo box writes the separate
    // string shadingTypeString.
    if ("shadingType".equals(_name)) {
      _model.shadingType = getInt("shadingType");
      __shadingType_canBeChanged__ = true;
    }
    if ("shadingTypeString".equals(_name)) {
      _model.shadingTypeString = getString("shadingTypeString");
      __shadingTypeString_canBeChanged__ = true;
    }
    if ("showPDF".equals(_name)) {
      _model.showPDF = getBoolean("showPDF");
      __showPDF_canBeChanged__ = true;
    }
    if ("shadingTypePDF".equals(_name)) {
      _model.shadingTypePDF = getInt("shadingTypePDF");
      __shadingTypePDF_canBeChanged__ = true;
    }
    if ("showMarginal".equals(_name)) {
      _model.showMarginal = getBoolean("showMarginal");
      __showMarginal_canBeChanged__ = true;
    }
    // Histogram counts are held as doubles, matching the double[] type of the model fields.
    if ("nMargX".equals(_name)) {
      double []array1 = (double[]) getValue("nMargX").getObject();
      int m1 = array1.length;
      if (m1>_model.nMargX.length) m1 = _model.nMargX.length;
      for (int i1=0; i1<m1; i1++) _model.nMargX[i1] = array1[i1];
      __nMargX_canBeChanged__ = true;
    }
    if ("nMargY".equals(_name)) {
      double []array1 = (double[]) getValue("nMargY").getObject();
      int m1 = array1.length;
      if (m1>_model.nMargY.length) m1 = _model.nMargY.length;
      for (int i1=0; i1<m1; i1++) _model.nMargY[i1] = array1[i1];
      __nMargY_canBeChanged__ = true;
    }
    // The bin edges give each histogram bar its left x position in both the marginal and
    // conditional windows.
    if ("xBinEdges".equals(_name)) {
      double []array1 = (double[]) getValue("xBinEdges").getObject();
      int m1 = array1.length;
      if (m1>_model.xBinEdges.length) m1 = _model.xBinEdges.length;
      for (int i1=0; i1<m1; i1++) _model.xBinEdges[i1] = array1[i1];
      __xBinEdges_canBeChanged__ = true;
    }
    if ("yBinEdges".equals(_name)) {
      double []array1 = (double[]) getValue("yBinEdges").getObject();
      int m1 = array1.length;
      if (m1>_model.yBinEdges.length) m1 = _model.yBinEdges.length;
      for (int i1=0; i1<m1; i1++) _model.yBinEdges[i1] = array1[i1];
      __yBinEdges_canBeChanged__ = true;
    }
    if ("nBinMarg".equals(_name)) {
      _model.nBinMarg = getInt("nBinMarg");
      __nBinMarg_canBeChanged__ = true;
    }
    if ("pdfMargX".equals(_name)) {
      double []array1 = (double[]) getValue("pdfMargX").getObject();
      int m1 = array1.length;
      if (m1>_model.pdfMargX.length) m1 = _model.pdfMargX.length;
      for (int i1=0; i1<m1; i1++) _model.pdfMargX[i1] = array1[i1];
      __pdfMargX_canBeChanged__ = true;
    }
    if ("pdfMargY".equals(_name)) {
      double []array1 = (double[]) getValue("pdfMargY").getObject();
      int m1 = array1.length;
      if (m1>_model.pdfMargY.length) m1 = _model.pdfMargY.length;
      for (int i1=0; i1<m1; i1++) _model.pdfMargY[i1] = array1[i1];
      __pdfMargY_canBeChanged__ = true;
    }
    if ("xMarg".equals(_name)) {
      double []array1 = (double[]) getValue("xMarg").getObject();
      int m1 = array1.length;
      if (m1>_model.xMarg.length) m1 = _model.xMarg.length;
      for (int i1=0; i1<m1; i1++) _model.xMarg[i1] = array1[i1];
      __xMarg_canBeChanged__ = true;
    }
    if ("yMarg".equals(_name)) {
      double []array1 = (double[]) getValue("yMarg").getObject();
      int m1 = array1.length;
      if (m1>_model.yMarg.length) m1 = _model.yMarg.length;
      for (int i1=0; i1<m1; i1++) _model.yMarg[i1] = array1[i1];
      __yMarg_canBeChanged__ = true;
    }
    if ("showMargData".equals(_name)) {
      _model.showMargData = getBoolean("showMargData");
      __showMargData_canBeChanged__ = true;
    }
    if ("showMargPDF".equals(_name)) {
      _model.showMargPDF = getBoolean("showMargPDF");
      __showMargPDF_canBeChanged__ = true;
    }
    // showConditional is the visibility of the whole conditional window, not of any single curve.
    if ("showConditional".equals(_name)) {
      _model.showConditional = getBoolean("showConditional");
      __showConditional_canBeChanged__ = true;
    }
    if ("condVar".equals(_name)) {
      // condVar and notCondVar are plain strings here. This view uses them only as label text and
      // as the conditional plot's x-axis title.
      _model.condVar = getString("condVar");
      __condVar_canBeChanged__ = true;
    }
    if ("notCondVar".equals(_name)) {
      _model.notCondVar = getString("notCondVar");
      __notCondVar_canBeChanged__ = true;
    }
    // condOnX shows or hides the x conditioning controls and the conditional y statistics row
    // directly.
    if ("condOnX".equals(_name)) {
      _model.condOnX = getBoolean("condOnX");
      __condOnX_canBeChanged__ = true;
    }
    if ("nCondX".equals(_name)) {
      double []array1 = (double[]) getValue("nCondX").getObject();
      int m1 = array1.length;
      if (m1>_model.nCondX.length) m1 = _model.nCondX.length;
      for (int i1=0; i1<m1; i1++) _model.nCondX[i1] = array1[i1];
      __nCondX_canBeChanged__ = true;
    }
    if ("nCondY".equals(_name)) {
      double []array1 = (double[]) getValue("nCondY").getObject();
      int m1 = array1.length;
      if (m1>_model.nCondY.length) m1 = _model.nCondY.length;
      for (int i1=0; i1<m1; i1++) _model.nCondY[i1] = array1[i1];
      __nCondY_canBeChanged__ = true;
    }
    if ("pdfCondX".equals(_name)) {
      double []array1 = (double[]) getValue("pdfCondX").getObject();
      int m1 = array1.length;
      if (m1>_model.pdfCondX.length) m1 = _model.pdfCondX.length;
      for (int i1=0; i1<m1; i1++) _model.pdfCondX[i1] = array1[i1];
      __pdfCondX_canBeChanged__ = true;
    }
    if ("pdfCondY".equals(_name)) {
      double []array1 = (double[]) getValue("pdfCondY").getObject();
      int m1 = array1.length;
      if (m1>_model.pdfCondY.length) m1 = _model.pdfCondY.length;
      for (int i1=0; i1<m1; i1++) _model.pdfCondY[i1] = array1[i1];
      __pdfCondY_canBeChanged__ = true;
    }
    // xCond and yCond are the conditioning values set by the fields and sliders. yCond also
    // positions the horizontal strip.
    if ("xCond".equals(_name)) {
      _model.xCond = getDouble("xCond");
      __xCond_canBeChanged__ = true;
    }
    if ("yCond".equals(_name)) {
      _model.yCond = getDouble("yCond");
      __yCond_canBeChanged__ = true;
    }
    // dx and dy are the strip widths. They size the xCond and yCond rectangles and are bounded
    // only by their sliders.
    if ("dx".equals(_name)) {
      _model.dx = getDouble("dx");
      __dx_canBeChanged__ = true;
    }
    if ("dy".equals(_name)) {
      _model.dy = getDouble("dy");
      __dy_canBeChanged__ = true;
    }
    if ("showCondData".equals(_name)) {
      _model.showCondData = getBoolean("showCondData");
      __showCondData_canBeChanged__ = true;
    }
    if ("showCondPDF".equals(_name)) {
      _model.showCondPDF = getBoolean("showCondPDF");
      __showCondPDF_canBeChanged__ = true;
    }
    // nString supplies the y-axis title of the conditional plot.
    if ("nString".equals(_name)) {
      _model.nString = getString("nString");
      __nString_canBeChanged__ = true;
    }
    // The statistics arrays are copied back like any other array, but the read-only fields display
    // values returned by model methods, not these names directly.
    if ("varX".equals(_name)) {
      double []array1 = (double[]) getValue("varX").getObject();
      int m1 = array1.length;
      if (m1>_model.varX.length) m1 = _model.varX.length;
      for (int i1=0; i1<m1; i1++) _model.varX[i1] = array1[i1];
      __varX_canBeChanged__ = true;
    }
    if ("varY".equals(_name)) {
      double []array1 = (double[]) getValue("varY").getObject();
      int m1 = array1.length;
      if (m1>_model.varY.length) m1 = _model.varY.length;
      for (int i1=0; i1<m1; i1++) _model.varY[i1] = array1[i1];
      __varY_canBeChanged__ = true;
    }
    if ("meanX".equals(_name)) {
      double []array1 = (double[]) getValue("meanX").getObject();
      int m1 = array1.length;
      if (m1>_model.meanX.length) m1 = _model.meanX.length;
      for (int i1=0; i1<m1; i1++) _model.meanX[i1] = array1[i1];
      __meanX_canBeChanged__ = true;
    }
    if ("meanY".equals(_name)) {
      double []array1 = (double[]) getValue("meanY").getObject();
      int m1 = array1.length;
      if (m1>_model.meanY.length) m1 = _model.meanY.length;
      for (int i1=0; i1<m1; i1++) _model.meanY[i1] = array1[i1];
      __meanY_canBeChanged__ = true;
    }
    if ("covXY".equals(_name)) {
      double []array1 = (double[]) getValue("covXY").getObject();
      int m1 = array1.length;
      if (m1>_model.covXY.length) m1 = _model.covXY.length;
      for (int i1=0; i1<m1; i1++) _model.covXY[i1] = array1[i1];
      __covXY_canBeChanged__ = true;
    }
    if ("sigX".equals(_name)) {
      double []array1 = (double[]) getValue("sigX").getObject();
      int m1 = array1.length;
      if (m1>_model.sigX.length) m1 = _model.sigX.length;
      for (int i1=0; i1<m1; i1++) _model.sigX[i1] = array1[i1];
      __sigX_canBeChanged__ = true;
    }
    if ("sigY".equals(_name)) {
      double []array1 = (double[]) getValue("sigY").getObject();
      int m1 = array1.length;
      if (m1>_model.sigY.length) m1 = _model.sigY.length;
      for (int i1=0; i1<m1; i1++) _model.sigY[i1] = array1[i1];
      __sigY_canBeChanged__ = true;
    }
    if ("corXY".equals(_name)) {
      double []array1 = (double[]) getValue("corXY").getObject();
      int m1 = array1.length;
      if (m1>_model.corXY.length) m1 = _model.corXY.length;
      for (int i1=0; i1<m1; i1++) _model.corXY[i1] = array1[i1];
      __corXY_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values into the view. The simulation's playing and paused state is pushed on
   * every call, then each shared variable whose flag is still true. A variable blocked by
   * blockVariable keeps whatever value its control holds until read(String) or reset() sets its
   * flag again.
   */
  public void propagateValues() {
    // _isPlaying and _isPaused are not model fields and have no flag, so they cannot be blocked.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if (__choice_canBeChanged__) setValue("choice", _model.choice);
    if (__choiceString_canBeChanged__) setValue("choiceString", _model.choiceString);
    if (__choiceEquation_canBeChanged__) setValue("choiceEquation", _model.choiceEquation);
    if (__nPar_canBeChanged__) setValue("nPar", _model.nPar);
    // Arrays are passed to setValue as the model's own array objects, whereas read(String) copies
    // element by element in the other direction.
    if (__parMin_canBeChanged__) setValue("parMin", _model.parMin);
    if (__parMax_canBeChanged__) setValue("parMax", _model.parMax);
    if (__parShow_canBeChanged__) setValue("parShow", _model.parShow);
    if (__aName_canBeChanged__) setValue("aName", _model.aName);
    if (__bName_canBeChanged__) setValue("bName", _model.bName);
    if (__cName_canBeChanged__) setValue("cName", _model.cName);
    if (__sName_canBeChanged__) setValue("sName", _model.sName);
    if (__dim_canBeChanged__) setValue("dim", _model.dim);
    if (__nMax_canBeChanged__) setValue("nMax", _model.nMax);
    // A new n changes the number of scatter points, and the slider position follows it.
    if (__n_canBeChanged__) setValue("n", _model.n);
    if (__x_canBeChanged__) setValue("x", _model.x);
    if (__y_canBeChanged__) setValue("y", _model.y);
    if (__a_canBeChanged__) setValue("a", _model.a);
    if (__b_canBeChanged__) setValue("b", _model.b);
    if (__c_canBeChanged__) setValue("c", _model.c);
    if (__s_canBeChanged__) setValue("s", _model.s);
    if (__xMin_canBeChanged__) setValue("xMin", _model.xMin);
    if (__xMax_canBeChanged__) setValue("xMax", _model.xMax);
    if (__yMin_canBeChanged__) setValue("yMin", _model.yMin);
    if (__yMax_canBeChanged__) setValue("yMax", _model.yMax);
    if (__nBinX_canBeChanged__) setValue("nBinX", _model.nBinX);
    if (__nBinY_canBeChanged__) setValue("nBinY", _model.nBinY);
    // The two-dimensional bin counts feed the dataField shading through its z binding.
    if (__xyArray_canBeChanged__) setValue("xyArray", _model.xyArray);
    if (__showPoints_canBeChanged__) setValue("showPoints", _model.showPoints);
    if (__showShading_canBeChanged__) setValue("showShading", _model.showShading);
    if (__shadingType_canBeChanged__) setValue("shadingType", _model.shadingType);
    if (__shadingTypeString_canBeChanged__) setValue("shadingTypeString", _model.shadingTypeString);
    // showPDF is the visibility of the density colour map.
    if (__showPDF_canBeChanged__) setValue("showPDF", _model.showPDF);
    if (__shadingTypePDF_canBeChanged__) setValue("shadingTypePDF", _model.shadingTypePDF);
    if (__showMarginal_canBeChanged__) setValue("showMarginal", _model.showMarginal);
    if (__nMargX_canBeChanged__) setValue("nMargX", _model.nMargX);
    if (__nMargY_canBeChanged__) setValue("nMargY", _model.nMargY);
    if (__xBinEdges_canBeChanged__) setValue("xBinEdges", _model.xBinEdges);
    if (__yBinEdges_canBeChanged__) setValue("yBinEdges", _model.yBinEdges);
    if (__nBinMarg_canBeChanged__) setValue("nBinMarg", _model.nBinMarg);
    if (__pdfMargX_canBeChanged__) setValue("pdfMargX", _model.pdfMargX);
    if (__pdfMargY_canBeChanged__) setValue("pdfMargY", _model.pdfMargY);
    if (__xMarg_canBeChanged__) setValue("xMarg", _model.xMarg);
    if (__yMarg_canBeChanged__) setValue("yMarg", _model.yMarg);
    if (__showMargData_canBeChanged__) setValue("showMargData", _model.showMargData);
    if (__showMargPDF_canBeChanged__) setValue("showMargPDF", _model.showMargPDF);
    if (__showConditional_canBeChanged__) setValue("showConditional", _model.showConditional);
    if (__condVar_canBeChanged__) setValue("condVar", _model.condVar);
    if (__notCondVar_canBeChanged__) setValue("notCondVar", _model.notCondVar);
    // condOnX switches the x and y conditioning controls between shown and hidden.
    if (__condOnX_canBeChanged__) setValue("condOnX", _model.condOnX);
    if (__nCondX_canBeChanged__) setValue("nCondX", _model.nCondX);
    if (__nCondY_canBeChanged__) setValue("nCondY", _model.nCondY);
    if (__pdfCondX_canBeChanged__) setValue("pdfCondX", _model.pdfCondX);
    if (__pdfCondY_canBeChanged__) setValue("pdfCondY", _model.pdfCondY);
    if (__xCond_canBeChanged__) setValue("xCond", _model.xCond);
    if (__yCond_canBeChanged__) setValue("yCond", _model.yCond);
    if (__dx_canBeChanged__) setValue("dx", _model.dx);
    if (__dy_canBeChanged__) setValue("dy", _model.dy);
    if (__showCondData_canBeChanged__) setValue("showCondData", _model.showCondData);
    if (__showCondPDF_canBeChanged__) setValue("showCondPDF", _model.showCondPDF);
    if (__nString_canBeChanged__) setValue("nString", _model.nString);
    if (__varX_canBeChanged__) setValue("varX", _model.varX);
    if (__varY_canBeChanged__) setValue("varY", _model.varY);
    if (__meanX_canBeChanged__) setValue("meanX", _model.meanX);
    if (__meanY_canBeChanged__) setValue("meanY", _model.meanY);
    if (__covXY_canBeChanged__) setValue("covXY", _model.covXY);
    if (__sigX_canBeChanged__) setValue("sigX", _model.sigX);
    if (__sigY_canBeChanged__) setValue("sigY", _model.sigY);
    if (__corXY_canBeChanged__) setValue("corXY", _model.corXY);
  }

  /**
   * Stops propagateValues from pushing one variable. For example, blockVariable("n") leaves the n
   * field and slider alone on later passes until read("n") or reset() sets the flag back to true.
   * Blocking is not counted: two calls still need only one read to clear. Names that match no
   * branch are ignored.
   */
  public void blockVariable(String _name) {
    if ("choice".equals(_name)) {
      __choice_canBeChanged__ = false;
    }
    if ("choiceString".equals(_name)) {
      __choiceString_canBeChanged__ = false;
    }
    if ("choiceEquation".equals(_name)) {
      __choiceEquation_canBeChanged__ = false;
    }
    if ("nPar".equals(_name)) {
      __nPar_canBeChanged__ = false;
    }
    if ("parMin".equals(_name)) {
      __parMin_canBeChanged__ = false;
    }
    if ("parMax".equals(_name)) {
      __parMax_canBeChanged__ = false;
    }
    if ("parShow".equals(_name)) {
      __parShow_canBeChanged__ = false;
    }
    if ("aName".equals(_name)) {
      __aName_canBeChanged__ = false;
    }
    if ("bName".equals(_name)) {
      __bName_canBeChanged__ = false;
    }
    if ("cName".equals(_name)) {
      __cName_canBeChanged__ = false;
    }
    if ("sName".equals(_name)) {
      __sName_canBeChanged__ = false;
    }
    if ("dim".equals(_name)) {
      __dim_canBeChanged__ = false;
    }
    if ("nMax".equals(_name)) {
      __nMax_canBeChanged__ = false;
    }
    if ("n".equals(_name)) {
      __n_canBeChanged__ = false;
    }
    if ("x".equals(_name)) {
      __x_canBeChanged__ = false;
    }
    if ("y".equals(_name)) {
      __y_canBeChanged__ = false;
    }
    if ("a".equals(_name)) {
      __a_canBeChanged__ = false;
    }
    if ("b".equals(_name)) {
      __b_canBeChanged__ = false;
    }
    if ("c".equals(_name)) {
      __c_canBeChanged__ = false;
    }
    if ("s".equals(_name)) {
      __s_canBeChanged__ = false;
    }
    if ("xMin".equals(_name)) {
      __xMin_canBeChanged__ = false;
    }
    if ("xMax".equals(_name)) {
      __xMax_canBeChanged__ = false;
    }
    if ("yMin".equals(_name)) {
      __yMin_canBeChanged__ = false;
    }
    if ("yMax".equals(_name)) {
      __yMax_canBeChanged__ = false;
    }
    if ("nBinX".equals(_name)) {
      __nBinX_canBeChanged__ = false;
    }
    if ("nBinY".equals(_name)) {
      __nBinY_canBeChanged__ = false;
    }
    if ("xyArray".equals(_name)) {
      __xyArray_canBeChanged__ = false;
    }
    if ("showPoints".equals(_name)) {
      __showPoints_canBeChanged__ = false;
    }
    if ("showShading".equals(_name)) {
      __showShading_canBeChanged__ = false;
    }
    if ("shadingType".equals(_name)) {
      __shadingType_canBeChanged__ = false;
    }
    if ("shadingTypeString".equals(_name)) {
      __shadingTypeString_canBeChanged__ = false;
    }
    if ("showPDF".equals(_name)) {
      __showPDF_canBeChanged__ = false;
    }
    if ("shadingTypePDF".equals(_name)) {
      __shadingTypePDF_canBeChanged__ = false;
    }
    if ("showMarginal".equals(_name)) {
      __showMarginal_canBeChanged__ = false;
    }
    if ("nMargX".equals(_name)) {
      __nMargX_canBeChanged__ = false;
    }
    if ("nMargY".equals(_name)) {
      __nMargY_canBeChanged__ = false;
    }
    if ("xBinEdges".equals(_name)) {
      __xBinEdges_canBeChanged__ = false;
    }
    if ("yBinEdges".equals(_name)) {
      __yBinEdges_canBeChanged__ = false;
    }
    if ("nBinMarg".equals(_name)) {
      __nBinMarg_canBeChanged__ = false;
    }
    if ("pdfMargX".equals(_name)) {
      __pdfMargX_canBeChanged__ = false;
    }
    if ("pdfMargY".equals(_name)) {
      __pdfMargY_canBeChanged__ = false;
    }
    if ("xMarg".equals(_name)) {
      __xMarg_canBeChanged__ = false;
    }
    if ("yMarg".equals(_name)) {
      __yMarg_canBeChanged__ = false;
    }
    if ("showMargData".equals(_name)) {
      __showMargData_canBeChanged__ = false;
    }
    if ("showMargPDF".equals(_name)) {
      __showMargPDF_canBeChanged__ = false;
    }
    if ("showConditional".equals(_name)) {
      __showConditional_canBeChanged__ = false;
    }
    if ("condVar".equals(_name)) {
      __condVar_canBeChanged__ = false;
    }
    if ("notCondVar".equals(_name)) {
      __notCondVar_canBeChanged__ = false;
    }
    if ("condOnX".equals(_name)) {
      __condOnX_canBeChanged__ = false;
    }
    if ("nCondX".equals(_name)) {
      __nCondX_canBeChanged__ = false;
    }
    if ("nCondY".equals(_name)) {
      __nCondY_canBeChanged__ = false;
    }
    if ("pdfCondX".equals(_name)) {
      __pdfCondX_canBeChanged__ = false;
    }
    if ("pdfCondY".equals(_name)) {
      __pdfCondY_canBeChanged__ = false;
    }
    if ("xCond".equals(_name)) {
      __xCond_canBeChanged__ = false;
    }
    if ("yCond".equals(_name)) {
      __yCond_canBeChanged__ = false;
    }
    if ("dx".equals(_name)) {
      __dx_canBeChanged__ = false;
    }
    if ("dy".equals(_name)) {
      __dy_canBeChanged__ = false;
    }
    if ("showCondData".equals(_name)) {
      __showCondData_canBeChanged__ = false;
    }
    if ("showCondPDF".equals(_name)) {
      __showCondPDF_canBeChanged__ = false;
    }
    if ("nString".equals(_name)) {
      __nString_canBeChanged__ = false;
    }
    if ("varX".equals(_name)) {
      __varX_canBeChanged__ = false;
    }
    if ("varY".equals(_name)) {
      __varY_canBeChanged__ = false;
    }
    if ("meanX".equals(_name)) {
      __meanX_canBeChanged__ = false;
    }
    if ("meanY".equals(_name)) {
      __meanY_canBeChanged__ = false;
    }
    if ("covXY".equals(_name)) {
      __covXY_canBeChanged__ = false;
    }
    if ("sigX".equals(_name)) {
      __sigX_canBeChanged__ = false;
    }
    if ("sigY".equals(_name)) {
      __sigY_canBeChanged__ = false;
    }
    if ("corXY".equals(_name)) {
      __corXY_canBeChanged__ = false;
    }
  }


  /**
   * Adds every view element in a fixed order. Each element names its parent by name, so a parent
   * must be added before its children, and the chain through createControl50 and createControl100
   * is part of that order. A value written as a model variable name, such as "xMin", or inside
   * percent signs, such as "%aName%" or a _model method call, is bound to the model; values such
   * as "n =" or "0.05" are literal.
   */
  private void createControl() {
    // Hidden 100 by 100 frame registered under the name shown. It has no children and no variable
    // bindings in this view.
    addElement( new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // The main frame is the only one marked exit and the only plotting frame visible from the
    // start; the marginal and conditional frames follow model flags.
    plottingFrame = (java.awt.Component) addElement( new org.colos.ejs.library.control.swing.ControlFrame(), "plottingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("waitForReset","true")
      .setProperty("title","Data in 2D                              contact@mail.example")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","14,24")
      .setProperty("size","518,516")
      .getObject();
    // Autoscaling is off on both axes, so the drawing window is exactly xMin..xMax by yMin..yMax.
    // Changing those model values rescales every drawable on this panel, including the strips and
    // the data shading.
    plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement( new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "plottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","plottingFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","xMin")
      .setProperty("maximumX","xMax")
      .setProperty("minimumY","yMin")
      .setProperty("maximumY","yMax")
      .setProperty("square","false")
      .setProperty("titleX","x")
      .setProperty("majorTicksX","false")
      .setProperty("titleY","y")
      .setProperty("majorTicksY","false")
      .setProperty("background","WHITE")
      .getObject();
    // The z expression is the text of the model's choiceEquation, evaluated over variables named x
    // and y with javaSyntax false. The equation string must therefore use those variable names and
    // not Java syntax. Z is autoscaled, and 10000 levels with SPECTRUM colouring give a nearly
    // continuous colour map.
    pdfField = (org.colos.ejs.library.control.drawables.Plot2DWrapper) addElement( new org.colos.ejs.library.control.drawables.ControlAnalyticScalarField(), "pdfField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("variable1","x")
      .setProperty("points1","200")
      .setProperty("variable2","y")
      .setProperty("points2","200")
      .setProperty("z","%choiceEquation%")
      .setProperty("autoscaleZ","true")
      .setProperty("javaSyntax","false")
      .setProperty("plotType","INTERPOLATED")
      .setProperty("visible","showPDF")
      .setProperty("levels","10000")
      .setProperty("colormode","SPECTRUM")
      .getObject();
    // The grid values come from xyArray and are spread over the same x and y limits as the panel.
    // The z minimum is pinned at 0 while autoscale sets the top. The plot type follows the integer
    // shadingType, and the layer shows only while showShading is true.
    dataField = (org.colos.ejs.library.control.drawables.Plot2DWrapper) addElement( new org.colos.ejs.library.control.drawables.ControlScalarField(), "dataField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("z","xyArray")
      .setProperty("autoscaleZ","true")
      .setProperty("minimumZ","0.")
      .setProperty("minimumX","xMin")
      .setProperty("maximumX","xMax")
      .setProperty("minimumY","yMin")
      .setProperty("maximumY","yMax")
      .setProperty("plotType","shadingType")
      .setProperty("visible","showShading")
      .setProperty("colormode","WIREFRAME")
      .getObject();
    // numberOfElements follows n, so changing n through the slider or field changes how many
    // points are drawn from x and y. Each point is a 0.05 by 0.05 ellipse centred on its
    // coordinates, measured in plot units.
    points = (org.opensourcephysics.drawing2d.Set) addElement( new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(), "points")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("numberOfElements","n")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizeX","0.05")
      .setProperty("sizeY","0.05")
      .setProperty("visible","showPoints")
      .setProperty("style","ELLIPSE")
      .setProperty("elementposition","CENTERED")
      .setProperty("fillColor","BLACK")
      .setProperty("drawingLines","false")
      .setProperty("drawingFill","true")
      .getObject();
    // With SOUTH_WEST placement, the given x and y are the rectangle's lower-left corner, so the
    // strip starts at yMin and extends dx to the right. For example, a left edge of 0.4 with dx
    // 0.1 outlines x from 0.4 to 0.5. Only the outline is drawn, so the data stay visible
    // underneath.
    xCond = (org.opensourcephysics.drawing2d.ElementShape) addElement( new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "xCond")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","%_model._method_for_xCond_x()%")
      .setProperty("y","yMin")
      .setProperty("sizeX","dx")
      .setProperty("sizeY","%_model._method_for_xCond_sizeY()%")
      .setProperty("visible","%_model._method_for_xCond_visible()%")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH_WEST")
      .setProperty("lineColor","LIGHTGRAY")
      .setProperty("lineWidth","1.")
      .setProperty("drawingFill","false")
      .getObject();
    // WEST placement puts (xMin, yCond) at the middle of the rectangle's left edge, so a strip of
    // height dy is centred on yCond. With yCond 1.0 and dy 0.2 it covers y from 0.9 to 1.1.
    yCond = (org.opensourcephysics.drawing2d.ElementShape) addElement( new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "yCond")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","xMin")
      .setProperty("y","yCond")
      .setProperty("sizeX","%_model._method_for_yCond_sizeX()%")
      .setProperty("sizeY","dy")
      .setProperty("visible","%_model._method_for_yCond_visible()%")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","WEST")
      .setProperty("lineColor","LIGHTGRAY")
      .setProperty("lineWidth","1.")
      .setProperty("drawingFill","false")
      .getObject();
    // Bottom bar of the main frame: the new-data button, a caption, then the descriptive
    // statistics in two rows.
    buttonsPanel = (javax.swing.JPanel) addElement( new org.colos.ejs.library.control.swing.ControlPanel(), "buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","plottingFrame")
      .setProperty("layout","FLOW:center,0,0")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    // Actions are strings that name a model method; the _model target registered in the
    // constructor lets them resolve.
    newDataButton = (javax.swing.JButton) addElement( new org.colos.ejs.library.control.swing.ControlButton(), "newDataButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("text","new data")
      .setProperty("action","_model._method_for_newDataButton_action()")
      .getObject();
    DescLabel = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "DescLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("text","  Desc Stats:   ")
      .getObject();
    // Border layout stacks the x statistics row (north) above the y statistics row (south).
    descPanel = (javax.swing.JPanel) addElement( new org.colos.ejs.library.control.swing.ControlPanel(), "descPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("layout","border")
      .getObject();
    descXPanel = (javax.swing.JPanel) addElement( new org.colos.ejs.library.control.swing.ControlPanel(), "descXPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","descPanel")
      .setProperty("layout","FLOW:left,0,0")
      .getObject();
    mLabel = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "mLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descXPanel")
      .setProperty("text"," $\\mu$ x = ")
      .getObject();
    // Read-only display. The number shown comes from a model method rather than a plain variable,
    // and the pattern gives three decimals, so 1.23456 appears as 1.235.
    mField = (javax.swing.JTextField) addElement( new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "mField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","descXPanel")
      .setProperty("variable","%_model._method_for_mField_variable()%")
      .setProperty("format"," 0.000")
      .setProperty("editable","false")
      .getObject();
    sigLabel = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "sigLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descXPanel")
      .setProperty("text","  $\\sigma$ x = ")
      .getObject();
    sigField = (javax.swing.JTextField) addElement( new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "sigField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descXPanel")
      .setProperty("variable","%_model._method_for_sigField_variable()%")
      .setProperty("format"," 0.000")
      .setProperty("editable","false")
      .getObject();
    varLabel = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "varLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descXPanel")
      .setProperty("text","  V x = ")
      .getObject();
    varField = (javax.swing.JTextField) addElement( new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "varField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descXPanel")
      .setProperty("variable","%_model._method_for_varField_variable()%")
      .setProperty("format"," 0.000")
      .setProperty("editable","false")
      .getObject();
    covLabel = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "covLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descXPanel")
      .setProperty("text","  V xy = ")
      .getObject();
    // The covariance gets two decimals and a fixed 40 by 30 size, while the three-decimal fields
    // beside it set no size.
    covField = (javax.swing.JTextField) addElement( new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "covField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descXPanel")
      .setProperty("variable","%_model._method_for_covField_variable()%")
      .setProperty("format"," 0.00")
      .setProperty("editable","false")
      .setProperty("size","40,30")
      .getObject();
    // The y row repeats the x row's layout but ends with the correlation in place of the
    // covariance.
    descYPanel = (javax.swing.JPanel) addElement( new org.colos.ejs.library.control.swing.ControlPanel(), "descYPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","descPanel")
      .setProperty("layout","FLOW:left,0,0")
      .getObject();
    mLabel2 = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "mLabel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descYPanel")
      .setProperty("text"," $\\mu$ y = ")
      .getObject();
    mField2 = (javax.swing.JTextField) addElement( new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "mField2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","descYPanel")
      .setProperty("variable","%_model._method_for_mField2_variable()%")
      .setProperty("format"," 0.000")
      .setProperty("editable","false")
      .getObject();
    sigLabel2 = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "sigLabel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descYPanel")
      .setProperty("text","  $\\sigma$ y = ")
      .getObject();
    sigField2 = (javax.swing.JTextField) addElement( new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "sigField2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descYPanel")
      .setProperty("variable","%_model._method_for_sigField2_variable()%")
      .setProperty("format"," 0.000")
      .setProperty("editable","false")
      .getObject();
    varLabel2 = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "varLabel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descYPanel")
      .setProperty("text","  V y = ")
      .getObject();
    varField2 = (javax.swing.JTextField) addElement( new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "varField2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descYPanel")
      .setProperty("variable","%_model._method_for_varField2_variable()%")
      .setProperty("format"," 0.000")
      .setProperty("editable","false")
      .getObject();
    corLabel = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "corLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descYPanel")
      .setProperty("text","  $\\rho$ xy = ")
      .getObject();
    corField = (javax.swing.JTextField) addElement( new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "corField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descYPanel")
      .setProperty("variable","%_model._method_for_corField_variable()%")
      .setProperty("format"," 0.00")
      .setProperty("editable","false")
      .setProperty("size","40,30")
      .getObject();
    // Five panels are added with this container as their parent, in the order parameters, pdf,
    // data, maginal, conditional. Selected index 0 opens on the first of them.
    tabbedPanel = (javax.swing.JTabbedPane) addElement( new org.colos.ejs.library.control.swing.ControlTabbedPanel(), "tabbedPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","plottingFrame")
      .setProperty("selected","0")
      .setProperty("size","100,70")
      .getObject();
    parameters = (javax.swing.JPanel) addElement( new org.colos.ejs.library.control.swing.ControlPanel(), "parameters")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","tabbedPanel")
      .setProperty("layout","FLOW:left,0,0")
      .getObject();
    // The label text is the model's aName. Its visibility, like that of the matching field and
    // slider, is decided by a model method, and each of the three has its own method.
    aLabel = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "aLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","parameters")
      .setProperty("text","%aName%")
      .setProperty("visible","%_model._method_for_aLabel_visible()%")
      .getObject();
    aField = (javax.swing.JTextField) addElement( new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "aField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","parameters")
      .setProperty("variable","a")
      .setProperty("action","_model._method_for_aField_action()")
      .setProperty("visible","%_model._method_for_aField_visible()%")
      .getObject();
    // The slider limits come from model methods instead of literals. Press, drag and the final
    // action each run a separate model method, so the model can react during a drag as well as at
    // its end.
    aSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement( new org.colos.ejs.library.control.swing.ControlSlider(), "aSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","parameters")
      .setProperty("variable","a")
      .setProperty("minimum","%_model._method_for_aSlider_minimum()%")
      .setProperty("maximum","%_model._method_for_aSlider_maximum()%")
      .setProperty("pressaction","_model._method_for_aSlider_pressaction()")
      .setProperty("dragaction","_model._method_for_aSlider_dragaction()")
      .setProperty("action","_model._method_for_aSlider_action()")
      .setProperty("visible","%_model._method_for_aSlider_visible()%")
      .setProperty("size","60,30")
      .getObject();
    bLabel = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "bLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","parameters")
      .setProperty("text","%bName%")
      .setProperty("visible","%_model._method_for_bLabel_visible()%")
      .getObject();
    bField = (javax.swing.JTextField) addElement( new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "bField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","parameters")
      .setProperty("variable","b")
      .setProperty("action","_model._method_for_bField_action()")
      .setProperty("visible","%_model._method_for_bField_visible()%")
      .getObject();
    bSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement( new org.colos.ejs.library.control.swing.ControlSlider(), "bSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","parameters")
      .setProperty("variable","b")
      .setProperty("minimum","%_model._method_for_bSlider_minimum()%")
      .setProperty("maximum","%_model._method_for_bSlider_maximum()%")
      .setProperty("pressaction","_model._method_for_bSlider_pressaction()")
      .setProperty("dragaction","_model._method_for_bSlider_dragaction()")
      .setProperty("action","_model._method_for_bSlider_action()")
      .setProperty("visible","%_model._method_for_bSlider_visible()%")
      .setProperty("size","60,30")
      .getObject();
    cLabel = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "cLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","parameters")
      .setProperty("text","%cName%")
      .setProperty("visible","%_model._method_for_cLabel_visible()%")
      .getObject();
    // Unlike the a, b and s fields, the c field gets an explicit two-decimal format and a fixed 40
    // by 30 size.
    cField = (javax.swing.JTextField) addElement( new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "cField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","parameters")
      .setProperty("variable","c")
      .setProperty("format"," 0.00")
      .setProperty("action","_model._method_for_cField_action()")
      .setProperty("visible","%_model._method_for_cField_visible()%")
      .setProperty("size","40,30")
      .getObject();
    cSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement( new org.colos.ejs.library.control.swing.ControlSlider(), "cSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","parameters")
      .setProperty("variable","c")
      .setProperty("minimum","%_model._method_for_cSlider_minimum()%")
      .setProperty("maximum","%_model._method_for_cSlider_maximum()%")
      .setProperty("pressaction","_model._method_for_cSlider_pressaction()")
      .setProperty("dragaction","_model._method_for_cSlider_dragaction()")
      .setProperty("action","_model._method_for_cSlider_action()")
      .setProperty("visible","%_model._method_for_cSlider_visible()%")
      .setProperty("size","60,30")
      .getObject();
    sLabel = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "sLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","parameters")
      .setProperty("text","%sName%")
      .setProperty("visible","%_model._method_for_sLabel_visible()%")
      .getObject();
    sField = (javax.swing.JTextField) addElement( new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "sField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","parameters")
      .setProperty("variable","s")
      .setProperty("action","_model._method_for_sField_action()")
      .setProperty("visible","%_model._method_for_sField_visible()%")
      .getObject();
    sSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement( new org.colos.ejs.library.control.swing.ControlSlider(), "sSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","parameters")
      .setProperty("variable","s")
      .setProperty("minimum","%_model._method_for_sSlider_minimum()%")
      .setProperty("maximum","%_model._method_for_sSlider_maximum()%")
      .setProperty("pressaction","_model._method_for_sSlider_pressaction()")
      .setProperty("dragaction","_model._method_for_sSlider_dragaction()")
      .setProperty("action","_model._method_for_sSlider_action()")
      .setProperty("visible","%_model._method_for_sSlider_visible()%")
      .setProperty("size","60,30")
      .getObject();
    // Tab holding the density controls.
    pdf = (javax.swing.JPanel) addElement( new org.colos.ejs.library.control.swing.ControlPanel(), "pdf")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","tabbedPanel")
      .setProperty("layout","FLOW:left,0,0")
      .getObject();
    // The show button runs a model method. The button next to it takes its caption from the
    // model's choiceString, so its text changes when that string changes.
    showPDF = (javax.swing.JButton) addElement( new org.colos.ejs.library.control.swing.ControlButton(), "showPDF")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","pdf")
      .setProperty("text","show")
      .setProperty("action","_model._method_for_showPDF_action()")
      .getObject();
    choiceButton = (javax.swing.JButton) addElement( new org.colos.ejs.library.control.swing.ControlButton(), "choiceButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","pdf")
      .setProperty("text","%choiceString%")
      .setProperty("action","_model._method_for_choiceButton_action()")
      .getObject();
    // Tab holding the sample-size and display controls.
    data = (javax.swing.JPanel) addElement( new org.colos.ejs.library.control.swing.ControlPanel(), "data")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","tabbedPanel")
      .setProperty("layout","FLOW:left,0,0")
      .getObject();
    nLabel = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "nLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","data")
      .setProperty("text","n =")
      .getObject();
    // Continues with the next part of the element list. The data panel, parent of the elements
    // added next, already exists at this point.
    createControl50();
  }

  /**
   * Second part of the element list, called only at the end of createControl. It adds the rest of
   * the data tab, the marginal and conditional tabs, the marginal and conditional windows and the
   * start of the conditional statistics bar.
   */
  private void createControl50() {
    // Shows n with the pattern "      0", that is, with no decimals. The field and the slider both
    // share n, and each has its own model action.
    nField = (javax.swing.JTextField) addElement( new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "nField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","data")
      .setProperty("variable","n")
      .setProperty("format","      0")
      .setProperty("action","_model._method_for_nField_action()")
      .setProperty("size","70,25")
      .getObject();
    // The lower limit is the literal 1, while the upper limit is bound to nMax, so it follows that
    // model value.
    slider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement( new org.colos.ejs.library.control.swing.ControlSlider(), "slider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","data")
      .setProperty("variable","n")
      .setProperty("minimum","1")
      .setProperty("maximum","nMax")
      .setProperty("pressaction","_model._method_for_slider_pressaction()")
      .setProperty("dragaction","_model._method_for_slider_dragaction()")
      .setProperty("action","_model._method_for_slider_action()")
      .setProperty("size","70,30")
      .getObject();
    blankLabel = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "blankLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","data")
      .setProperty("text","    ")
      .getObject();
    // The points and shading buttons each call a model method; the layers they affect follow
    // showPoints and showShading.
    pointsButton = (javax.swing.JButton) addElement( new org.colos.ejs.library.control.swing.ControlButton(), "pointsButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","data")
      .setProperty("text","points")
      .setProperty("action","_model._method_for_pointsButton_action()")
      .getObject();
    shadingButton = (javax.swing.JButton) addElement( new org.colos.ejs.library.control.swing.ControlButton(), "shadingButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","data")
      .setProperty("text","shading")
      .setProperty("action","_model._method_for_shadingButton_action()")
      .getObject();
    // Offers three options. The chosen text goes into shadingTypeString and the model action runs.
    // "grid" is preselected, and reset() selects it again. The box shows only while showShading is
    // true, the same flag that shows dataField. This view binds dataField to the integer
    // shadingType, not to the string.
    shadingComboBox = (javax.swing.JComboBox) addElement( new org.colos.ejs.library.control.swing.ControlComboBox(), "shadingComboBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","data")
      .setProperty("options","grid;interpolation;contour")
      .setProperty("variable","%shadingTypeString%")
      .setProperty("value","grid")
      .setProperty("action","_model._method_for_shadingComboBox_action()")
      .setProperty("visible","showShading")
      .getObject();
    maginal = (javax.swing.JPanel) addElement( new org.colos.ejs.library.control.swing.ControlPanel(), "maginal")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","tabbedPanel")
      .setProperty("layout","FLOW:left,0,0")
      .getObject();
    // The show, data and pdf buttons of this tab each run their own model method; the marginal
    // frames and layers follow showMarginal, showMargData and showMargPDF.
    showMarginalButton = (javax.swing.JButton) addElement( new org.colos.ejs.library.control.swing.ControlButton(), "showMarginalButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","maginal")
      .setProperty("text","show")
      .setProperty("action","_model._method_for_showMarginalButton_action()")
      .getObject();
    showMargData = (javax.swing.JButton) addElement( new org.colos.ejs.library.control.swing.ControlButton(), "showMargData")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","maginal")
      .setProperty("text","data")
      .setProperty("action","_model._method_for_showMargData_action()")
      .getObject();
    showMargPDF = (javax.swing.JButton) addElement( new org.colos.ejs.library.control.swing.ControlButton(), "showMargPDF")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","maginal")
      .setProperty("text","pdf")
      .setProperty("action","_model._method_for_showMargPDF_action()")
      .getObject();
    conditional = (javax.swing.JPanel) addElement( new org.colos.ejs.library.control.swing.ControlPanel(), "conditional")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","tabbedPanel")
      .setProperty("layout","FLOW:left,0,0")
      .getObject();
    // The conditional tab's buttons work the same way, with showConditional, showCondData and
    // showCondPDF as the flags that the window and layers follow.
    showConditional = (javax.swing.JButton) addElement( new org.colos.ejs.library.control.swing.ControlButton(), "showConditional")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","conditional")
      .setProperty("text","show")
      .setProperty("action","_model._method_for_showConditional_action()")
      .getObject();
    showCondData = (javax.swing.JButton) addElement( new org.colos.ejs.library.control.swing.ControlButton(), "showCondData")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","conditional")
      .setProperty("text","data")
      .setProperty("action","_model._method_for_showCondData_action()")
      .getObject();
    showCondPDF = (javax.swing.JButton) addElement( new org.colos.ejs.library.control.swing.ControlButton(), "showCondPDF")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","conditional")
      .setProperty("text","pdf")
      .setProperty("action","_model._method_for_showCondPDF_action()")
      .getObject();
    // Calls a model method. The x conditioning controls follow condOnX directly, while the y ones
    // follow model visibility methods.
    chooseXY = (javax.swing.JButton) addElement( new org.colos.ejs.library.control.swing.ControlButton(), "chooseXY")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","conditional")
      .setProperty("text","x/y")
      .setProperty("action","_model._method_for_chooseXY_action()")
      .getObject();
    blankLabel2 = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "blankLabel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","conditional")
      .setProperty("text","  ")
      .getObject();
    // This label and the one after "d" both show the conditioning variable's name from condVar.
    condVarLabel = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "condVarLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","conditional")
      .setProperty("text","%condVar%")
      .getObject();
    // The field and the slider both write xCond. The slider spans the same xMin..xMax range as the
    // main plot.
    condXField = (javax.swing.JTextField) addElement( new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "condXField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","conditional")
      .setProperty("variable","xCond")
      .setProperty("action","_model._method_for_condXField_action()")
      .setProperty("visible","condOnX")
      .getObject();
    condXSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement( new org.colos.ejs.library.control.swing.ControlSlider(), "condXSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","conditional")
      .setProperty("variable","xCond")
      .setProperty("minimum","xMin")
      .setProperty("maximum","xMax")
      .setProperty("pressaction","_model._method_for_condXSlider_pressaction()")
      .setProperty("dragaction","_model._method_for_condXSlider_dragaction()")
      .setProperty("action","_model._method_for_condXSlider_action()")
      .setProperty("visible","condOnX")
      .setProperty("size","80,30")
      .getObject();
    // The y conditioning value has the same pair of controls, spanning yMin..yMax, but its
    // visibility comes from model methods, not from condOnX.
    condYField = (javax.swing.JTextField) addElement( new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "condYField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","conditional")
      .setProperty("variable","yCond")
      .setProperty("action","_model._method_for_condYField_action()")
      .setProperty("visible","%_model._method_for_condYField_visible()%")
      .getObject();
    condYSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement( new org.colos.ejs.library.control.swing.ControlSlider(), "condYSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","conditional")
      .setProperty("variable","yCond")
      .setProperty("minimum","yMin")
      .setProperty("maximum","yMax")
      .setProperty("pressaction","_model._method_for_condYSlider_pressaction()")
      .setProperty("dragaction","_model._method_for_condYSlider_dragaction()")
      .setProperty("action","_model._method_for_condYSlider_action()")
      .setProperty("visible","%_model._method_for_condYSlider_visible()%")
      .setProperty("size","80,30")
      .getObject();
    // Literal caption placed before the strip-width controls.
    dLabel = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "dLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","conditional")
      .setProperty("text","  d")
      .getObject();
    condVarLabel2 = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "condVarLabel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","conditional")
      .setProperty("text","%condVar%")
      .getObject();
    // Strip width dx. Its slider is limited to 0.01..0.5 in plot units, and no limit is set on the
    // field here.
    condDXField = (javax.swing.JTextField) addElement( new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "condDXField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","conditional")
      .setProperty("variable","dx")
      .setProperty("action","_model._method_for_condDXField_action()")
      .setProperty("visible","condOnX")
      .getObject();
    condDXSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement( new org.colos.ejs.library.control.swing.ControlSlider(), "condDXSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","conditional")
      .setProperty("variable","dx")
      .setProperty("minimum","0.01")
      .setProperty("maximum","0.5")
      .setProperty("pressaction","_model._method_for_condDXSlider_pressaction()")
      .setProperty("dragaction","_model._method_for_condDXSlider_dragaction()")
      .setProperty("action","_model._method_for_condDXSlider_action()")
      .setProperty("visible","condOnX")
      .setProperty("size","80,30")
      .getObject();
    // Strip height dy has the same 0.01..0.5 slider range as dx, with visibility decided by model
    // methods.
    condDYField = (javax.swing.JTextField) addElement( new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "condDYField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","conditional")
      .setProperty("variable","dy")
      .setProperty("action","_model._method_for_condDYField_action()")
      .setProperty("visible","%_model._method_for_condDYField_visible()%")
      .getObject();
    condDYSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement( new org.colos.ejs.library.control.swing.ControlSlider(), "condDYSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","conditional")
      .setProperty("variable","dy")
      .setProperty("minimum","0.01")
      .setProperty("maximum","0.5")
      .setProperty("pressaction","_model._method_for_condDYSlider_pressaction()")
      .setProperty("dragaction","_model._method_for_condDYSlider_dragaction()")
      .setProperty("action","_model._method_for_condDYSlider_action()")
      .setProperty("visible","%_model._method_for_condDYSlider_visible()%")
      .setProperty("size","80,30")
      .getObject();
    // Bound visibility means this window opens whenever the model sets showMarginal. Its location
    // and size are fixed here and are not restored by reset().
    marginalXPlottingFrame = (java.awt.Component) addElement( new org.colos.ejs.library.control.swing.ControlFrame(), "marginalXPlottingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title","Marginal distribution in x")
      .setProperty("layout","BORDER:0,0")
      .setProperty("visible","showMarginal")
      .setProperty("location","14,596")
      .setProperty("size","530,416")
      .getObject();
    // Autoscaled on both axes, unlike the main plot, so the bars and the curve set the visible
    // range.
    maginalXPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement( new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "maginalXPlottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","marginalXPlottingFrame")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("titleX","x")
      .setProperty("majorTicksX","false")
      .setProperty("titleY","n")
      .setProperty("majorTicksY","false")
      .setProperty("background","WHITE")
      .getObject();
    // Histogram bars: nBinX rectangles anchored SOUTH_WEST at (xBinEdges[i], 0), each rising to a
    // height of nMargX[i], with bar widths from a model method. For example, an edge at -1.0 with
    // width 0.5 and count 12 draws a bar over -1.0..-0.5 from 0 up to 12.
    margXShapeSet = (org.opensourcephysics.drawing2d.Set) addElement( new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(), "margXShapeSet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","maginalXPlottingPanel")
      .setProperty("numberOfElements","nBinX")
      .setProperty("x","xBinEdges")
      .setProperty("y","0.")
      .setProperty("sizeX","%_model._method_for_margXShapeSet_sizeX()%")
      .setProperty("sizeY","nMargX")
      .setProperty("visible","showMargData")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH_WEST")
      .setProperty("fillColor","BLUE")
      .getObject();
    // closed false keeps the last point from joining back to the first, so the density is drawn as
    // an open curve.
    margXPolygon = (org.opensourcephysics.drawing2d.ElementPolygon) addElement( new org.colos.ejs.library.control.drawing2d.ControlPolygon2D(), "margXPolygon")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","maginalXPlottingPanel")
      .setProperty("xData","xMarg")
      .setProperty("yData","pdfMargX")
      .setProperty("visible","showMargPDF")
      .setProperty("closed","false")
      .setProperty("lineColor","RED")
      .setProperty("lineWidth","3.")
      .getObject();
    // The y marginal window opens with the same showMarginal flag at its own fixed location.
    marginalYPlottingFrame = (java.awt.Component) addElement( new org.colos.ejs.library.control.swing.ControlFrame(), "marginalYPlottingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title","Marginal distribution in y")
      .setProperty("layout","BORDER:0,0")
      .setProperty("visible","showMarginal")
      .setProperty("location","544,94")
      .setProperty("size","448,416")
      .getObject();
    // The x axis of this panel is titled y, because it plots the y variable horizontally.
    marginalYPlottingPanel2 = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement( new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "marginalYPlottingPanel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","marginalYPlottingFrame")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("titleX","y")
      .setProperty("majorTicksX","false")
      .setProperty("titleY","n")
      .setProperty("majorTicksY","false")
      .setProperty("background","WHITE")
      .getObject();
    // The same histogram for y, built from nBinY, yBinEdges and nMargY.
    margYShapeSet2 = (org.opensourcephysics.drawing2d.Set) addElement( new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(), "margYShapeSet2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","marginalYPlottingPanel2")
      .setProperty("numberOfElements","nBinY")
      .setProperty("x","yBinEdges")
      .setProperty("y","0.")
      .setProperty("sizeX","%_model._method_for_margYShapeSet2_sizeX()%")
      .setProperty("sizeY","nMargY")
      .setProperty("visible","showMargData")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH_WEST")
      .setProperty("fillColor","BLUE")
      .getObject();
    // Red y density through (yMarg[i], pdfMargY[i]), shown with showMargPDF like its x
    // counterpart.
    margYPolygon2 = (org.opensourcephysics.drawing2d.ElementPolygon) addElement( new org.colos.ejs.library.control.drawing2d.ControlPolygon2D(), "margYPolygon2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","marginalYPlottingPanel2")
      .setProperty("xData","yMarg")
      .setProperty("yData","pdfMargY")
      .setProperty("visible","showMargPDF")
      .setProperty("closed","false")
      .setProperty("lineColor","RED")
      .setProperty("lineWidth","3.")
      .getObject();
    conditionalPlottingFrame = (java.awt.Component) addElement( new org.colos.ejs.library.control.swing.ControlFrame(), "conditionalPlottingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title","Conditional distribution")
      .setProperty("layout","BORDER:0,0")
      .setProperty("visible","showConditional")
      .setProperty("location","36,471")
      .setProperty("size","448,441")
      .getObject();
    // The axis titles follow the model strings notCondVar and nString, so they change when
    // conditioning switches between x and y.
    conditionalPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement( new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "conditionalPlottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","conditionalPlottingFrame")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("titleX","%notCondVar%")
      .setProperty("majorTicksX","false")
      .setProperty("titleY","%nString%")
      .setProperty("majorTicksY","false")
      .setProperty("background","WHITE")
      .getObject();
    // The conditional bars reuse the marginal bin edges. The x set draws nBinX bars at xBinEdges
    // with heights nCondX, and the y set draws nBinY bars at yBinEdges with heights nCondY. Model
    // methods decide which set is visible.
    condXShapeSet = (org.opensourcephysics.drawing2d.Set) addElement( new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(), "condXShapeSet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","conditionalPlottingPanel")
      .setProperty("numberOfElements","nBinX")
      .setProperty("x","xBinEdges")
      .setProperty("y","0.")
      .setProperty("sizeX","%_model._method_for_condXShapeSet_sizeX()%")
      .setProperty("sizeY","nCondX")
      .setProperty("visible","%_model._method_for_condXShapeSet_visible()%")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH_WEST")
      .setProperty("fillColor","BLUE")
      .getObject();
    // The conditional x curve reuses xMarg as its x coordinates, so pdfCondX is drawn against the
    // same points as pdfMargX.
    condXPolygon = (org.opensourcephysics.drawing2d.ElementPolygon) addElement( new org.colos.ejs.library.control.drawing2d.ControlPolygon2D(), "condXPolygon")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","conditionalPlottingPanel")
      .setProperty("xData","xMarg")
      .setProperty("yData","pdfCondX")
      .setProperty("visible","%_model._method_for_condXPolygon_visible()%")
      .setProperty("closed","false")
      .setProperty("lineColor","BLACK")
      .setProperty("lineWidth","3.")
      .getObject();
    condYShapeSet = (org.opensourcephysics.drawing2d.Set) addElement( new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(), "condYShapeSet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","conditionalPlottingPanel")
      .setProperty("numberOfElements","nBinY")
      .setProperty("x","yBinEdges")
      .setProperty("y","0.")
      .setProperty("sizeX","%_model._method_for_condYShapeSet_sizeX()%")
      .setProperty("sizeY","nCondY")
      .setProperty("visible","%_model._method_for_condYShapeSet_visible()%")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH_WEST")
      .setProperty("fillColor","BLUE")
      .getObject();
    // The y conditional curve likewise takes yMarg as its x coordinates; its black line separates
    // it from the red marginal curves.
    condYPolygon = (org.opensourcephysics.drawing2d.ElementPolygon) addElement( new org.colos.ejs.library.control.drawing2d.ControlPolygon2D(), "condYPolygon")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","conditionalPlottingPanel")
      .setProperty("xData","yMarg")
      .setProperty("yData","pdfCondY")
      .setProperty("visible","%_model._method_for_condYPolygon_visible()%")
      .setProperty("closed","false")
      .setProperty("lineColor","BLACK")
      .setProperty("lineWidth","3.")
      .getObject();
    // South bar of the conditional window, with an x row and a y row.
    descPanel2 = (javax.swing.JPanel) addElement( new org.colos.ejs.library.control.swing.ControlPanel(), "descPanel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","conditionalPlottingFrame")
      .setProperty("layout","FLOW:left,0,0")
      .getObject();
    // Row for the x statistics. Its visibility comes from a model method, while the y row below is
    // bound to condOnX directly.
    descXPanel2 = (javax.swing.JPanel) addElement( new org.colos.ejs.library.control.swing.ControlPanel(), "descXPanel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","descPanel2")
      .setProperty("layout","FLOW:left,0,0")
      .setProperty("visible","%_model._method_for_descXPanel2_visible()%")
      .getObject();
    mLabel3 = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "mLabel3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descXPanel2")
      .setProperty("text"," $\\mu$ x = ")
      .getObject();
    // Read-only value from a model method with three decimals, the same pattern as the main
    // frame's statistics.
    mField3 = (javax.swing.JTextField) addElement( new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "mField3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","descXPanel2")
      .setProperty("variable","%_model._method_for_mField3_variable()%")
      .setProperty("format"," 0.000")
      .setProperty("editable","false")
      .getObject();
    sigLabel3 = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "sigLabel3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descXPanel2")
      .setProperty("text","  $\\sigma$ x = ")
      .getObject();
    sigField3 = (javax.swing.JTextField) addElement( new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "sigField3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descXPanel2")
      .setProperty("variable","%_model._method_for_sigField3_variable()%")
      .setProperty("format"," 0.000")
      .setProperty("editable","false")
      .getObject();
    varLabel3 = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "varLabel3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descXPanel2")
      .setProperty("text","  V x = ")
      .getObject();
    varField3 = (javax.swing.JTextField) addElement( new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "varField3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descXPanel2")
      .setProperty("variable","%_model._method_for_varField3_variable()%")
      .setProperty("format"," 0.000")
      .setProperty("editable","false")
      .getObject();
    // Row for the y statistics, shown while condOnX is true. It is the parent of the fields added
    // in createControl100, so it must exist before that call.
    descYPanel2 = (javax.swing.JPanel) addElement( new org.colos.ejs.library.control.swing.ControlPanel(), "descYPanel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descPanel2")
      .setProperty("layout","FLOW:left,0,0")
      .setProperty("visible","condOnX")
      .getObject();
    // Last link of the chain.
    createControl100();
  }

  /**
   * Last part of the element list: the labels and read-only fields of the conditional y statistics
   * row.
   */
  private void createControl100() {
    mLabel22 = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "mLabel22")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descYPanel2")
      .setProperty("text"," $\\mu$ y = ")
      .getObject();
    // The displayed value comes from a model method, with three decimals, and cannot be edited.
    mField22 = (javax.swing.JTextField) addElement( new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "mField22")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","descYPanel2")
      .setProperty("variable","%_model._method_for_mField22_variable()%")
      .setProperty("format"," 0.000")
      .setProperty("editable","false")
      .getObject();
    sigLabel22 = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "sigLabel22")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descYPanel2")
      .setProperty("text","  $\\sigma$ y = ")
      .getObject();
    sigField22 = (javax.swing.JTextField) addElement( new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "sigField22")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descYPanel2")
      .setProperty("variable","%_model._method_for_sigField22_variable()%")
      .setProperty("format"," 0.000")
      .setProperty("editable","false")
      .getObject();
    varLabel22 = (javax.swing.JLabel) addElement( new org.colos.ejs.library.control.swing.ControlLabel(), "varLabel22")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descYPanel2")
      .setProperty("text","  V y = ")
      .getObject();
    varField22 = (javax.swing.JTextField) addElement( new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "varField22")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","descYPanel2")
      .setProperty("variable","%_model._method_for_varField22_variable()%")
      .setProperty("format"," 0.000")
      .setProperty("editable","false")
      .getObject();
  }


  /**
   * Restores the literal properties of each element, such as captions, formats, colours,
   * placements and slider limits, and leaves the bound ones to follow the model. The main frame's
   * title and visibility are restored, but no frame's location or size is. Afterwards every
   * variable is unblocked, and then the base reset runs.
   */
  public void reset() {
    // The main window is made visible again even if it was hidden.
    getElement("plottingFrame")
        .setProperty("title","Data in 2D                              contact@mail.example")
        .setProperty("visible","true");
    // Axis limits are not set here; they stay bound to xMin..xMax and yMin..yMax.
    getElement("plottingPanel")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("square","false")
        .setProperty("titleX","x")
        .setProperty("majorTicksX","false")
        .setProperty("titleY","y")
        .setProperty("majorTicksY","false")
        .setProperty("background","WHITE");
    // The equation and visibility stay bound to choiceEquation and showPDF. Only the grid size,
    // parser mode, levels and colouring are restored.
    getElement("pdfField")
        .setProperty("variable1","x")
        .setProperty("points1","200")
        .setProperty("variable2","y")
        .setProperty("points2","200")
        .setProperty("autoscaleZ","true")
        .setProperty("javaSyntax","false")
        .setProperty("plotType","INTERPOLATED")
        .setProperty("levels","10000")
        .setProperty("colormode","SPECTRUM");
    // Only the z minimum and colour mode are literal here; the grid data, range, plot type and
    // visibility are all bound.
    getElement("dataField")
        .setProperty("autoscaleZ","true")
        .setProperty("minimumZ","0.")
        .setProperty("colormode","WIREFRAME");
    // Point size, shape and colour go back to their creation values; their count and positions
    // still follow n, x and y.
    getElement("points")
        .setProperty("sizeX","0.05")
        .setProperty("sizeY","0.05")
        .setProperty("style","ELLIPSE")
        .setProperty("elementposition","CENTERED")
        .setProperty("fillColor","BLACK")
        .setProperty("drawingLines","false")
        .setProperty("drawingFill","true");
    // Placement is restored together with style and colour, because the strip geometry depends on
    // it: SOUTH_WEST for the x strip and WEST for the y strip.
    getElement("xCond")
        .setProperty("style","RECTANGLE")
        .setProperty("elementposition","SOUTH_WEST")
        .setProperty("lineColor","LIGHTGRAY")
        .setProperty("lineWidth","1.")
        .setProperty("drawingFill","false");
    getElement("yCond")
        .setProperty("style","RECTANGLE")
        .setProperty("elementposition","WEST")
        .setProperty("lineColor","LIGHTGRAY")
        .setProperty("lineWidth","1.")
        .setProperty("drawingFill","false");
    getElement("buttonsPanel")
        .setProperty("borderType","LOWERED_ETCHED");
    // Captions and number formats are restored; the values shown in the statistics fields still
    // come from model methods.
    getElement("newDataButton")
        .setProperty("text","new data");
    getElement("DescLabel")
        .setProperty("text","  Desc Stats:   ");
    getElement("descPanel");
    getElement("descXPanel");
    getElement("mLabel")
        .setProperty("text"," $\\mu$ x = ");
    getElement("mField")
        .setProperty("format"," 0.000")
        .setProperty("editable","false");
    getElement("sigLabel")
        .setProperty("text","  $\\sigma$ x = ");
    getElement("sigField")
        .setProperty("format"," 0.000")
        .setProperty("editable","false");
    getElement("varLabel")
        .setProperty("text","  V x = ");
    getElement("varField")
        .setProperty("format"," 0.000")
        .setProperty("editable","false");
    getElement("covLabel")
        .setProperty("text","  V xy = ");
    getElement("covField")
        .setProperty("format"," 0.00")
        .setProperty("editable","false")
        .setProperty("size","40,30");
    getElement("descYPanel");
    getElement("mLabel2")
        .setProperty("text"," $\\mu$ y = ");
    getElement("mField2")
        .setProperty("format"," 0.000")
        .setProperty("editable","false");
    getElement("sigLabel2")
        .setProperty("text","  $\\sigma$ y = ");
    getElement("sigField2")
        .setProperty("format"," 0.000")
        .setProperty("editable","false");
    getElement("varLabel2")
        .setProperty("text","  V y = ");
    getElement("varField2")
        .setProperty("format"," 0.000")
        .setProperty("editable","false");
    getElement("corLabel")
        .setProperty("text","  $\\rho$ xy = ");
    getElement("corField")
        .setProperty("format"," 0.00")
        .setProperty("editable","false")
        .setProperty("size","40,30");
    // Index 0 brings back the parameters panel and restores the panel's fixed size.
    getElement("tabbedPanel")
        .setProperty("selected","0")
        .setProperty("size","100,70");
    getElement("parameters");
    getElement("aLabel");
    getElement("aField");
    getElement("aSlider")
        .setProperty("size","60,30");
    getElement("bLabel");
    getElement("bField");
    getElement("bSlider")
        .setProperty("size","60,30");
    getElement("cLabel");
    getElement("cField")
        .setProperty("format"," 0.00")
        .setProperty("size","40,30");
    getElement("cSlider")
        .setProperty("size","60,30");
    getElement("sLabel");
    getElement("sField");
    getElement("sSlider")
        .setProperty("size","60,30");
    getElement("pdf");
    getElement("showPDF")
        .setProperty("text","show");
    getElement("choiceButton");
    getElement("data");
    getElement("nLabel")
        .setProperty("text","n =");
    getElement("nField")
        .setProperty("format","      0")
        .setProperty("size","70,25");
    // Only the lower limit 1 is literal; the upper limit nMax is bound and is not touched.
    getElement("slider")
        .setProperty("minimum","1")
        .setProperty("size","70,30");
    getElement("blankLabel")
        .setProperty("text","    ");
    getElement("pointsButton")
        .setProperty("text","points");
    getElement("shadingButton")
        .setProperty("text","shading");
    // The options list and the initial grid selection are restored.
    getElement("shadingComboBox")
        .setProperty("options","grid;interpolation;contour")
        .setProperty("value","grid");
    getElement("maginal");
    getElement("showMarginalButton")
        .setProperty("text","show");
    getElement("showMargData")
        .setProperty("text","data");
    getElement("showMargPDF")
        .setProperty("text","pdf");
    getElement("conditional");
    getElement("showConditional")
        .setProperty("text","show");
    getElement("showCondData")
        .setProperty("text","data");
    getElement("showCondPDF")
        .setProperty("text","pdf");
    getElement("chooseXY")
        .setProperty("text","x/y");
    getElement("blankLabel2")
        .setProperty("text","  ");
    getElement("condVarLabel");
    getElement("condXField");
    getElement("condXSlider")
        .setProperty("size","80,30");
    getElement("condYField");
    getElement("condYSlider")
        .setProperty("size","80,30");
    getElement("dLabel")
        .setProperty("text","  d");
    getElement("condVarLabel2");
    getElement("condDXField");
    // The strip-width sliders get their 0.01..0.5 range back.
    getElement("condDXSlider")
        .setProperty("minimum","0.01")
        .setProperty("maximum","0.5")
        .setProperty("size","80,30");
    getElement("condDYField");
    getElement("condDYSlider")
        .setProperty("minimum","0.01")
        .setProperty("maximum","0.5")
        .setProperty("size","80,30");
    // Only the title is restored; visibility still follows showMarginal.
    getElement("marginalXPlottingFrame")
        .setProperty("title","Marginal distribution in x");
    getElement("maginalXPlottingPanel")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("titleX","x")
        .setProperty("majorTicksX","false")
        .setProperty("titleY","n")
        .setProperty("majorTicksY","false")
        .setProperty("background","WHITE");
    getElement("margXShapeSet")
        .setProperty("y","0.")
        .setProperty("style","RECTANGLE")
        .setProperty("elementposition","SOUTH_WEST")
        .setProperty("fillColor","BLUE");
    getElement("margXPolygon")
        .setProperty("closed","false")
        .setProperty("lineColor","RED")
        .setProperty("lineWidth","3.");
    getElement("marginalYPlottingFrame")
        .setProperty("title","Marginal distribution in y");
    getElement("marginalYPlottingPanel2")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("titleX","y")
        .setProperty("majorTicksX","false")
        .setProperty("titleY","n")
        .setProperty("majorTicksY","false")
        .setProperty("background","WHITE");
    getElement("margYShapeSet2")
        .setProperty("y","0.")
        .setProperty("style","RECTANGLE")
        .setProperty("elementposition","SOUTH_WEST")
        .setProperty("fillColor","BLUE");
    getElement("margYPolygon2")
        .setProperty("closed","false")
        .setProperty("lineColor","RED")
        .setProperty("lineWidth","3.");
    getElement("conditionalPlottingFrame")
        .setProperty("title","Conditional distribution");
    // No axis titles are set here, because they are bound to notCondVar and nString.
    getElement("conditionalPlottingPanel")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("majorTicksX","false")
        .setProperty("majorTicksY","false")
        .setProperty("background","WHITE");
    getElement("condXShapeSet")
        .setProperty("y","0.")
        .setProperty("style","RECTANGLE")
        .setProperty("elementposition","SOUTH_WEST")
        .setProperty("fillColor","BLUE");
    getElement("condXPolygon")
        .setProperty("closed","false")
        .setProperty("lineColor","BLACK")
        .setProperty("lineWidth","3.");
    getElement("condYShapeSet")
        .setProperty("y","0.")
        .setProperty("style","RECTANGLE")
        .setProperty("elementposition","SOUTH_WEST")
        .setProperty("fillColor","BLUE");
    getElement("condYPolygon")
        .setProperty("closed","false")
        .setProperty("lineColor","BLACK")
        .setProperty("lineWidth","3.");
    getElement("descPanel2");
    getElement("descXPanel2");
    getElement("mLabel3")
        .setProperty("text"," $\\mu$ x = ");
    getElement("mField3")
        .setProperty("format"," 0.000")
        .setProperty("editable","false");
    getElement("sigLabel3")
        .setProperty("text","  $\\sigma$ x = ");
    getElement("sigField3")
        .setProperty("format"," 0.000")
        .setProperty("editable","false");
    getElement("varLabel3")
        .setProperty("text","  V x = ");
    getElement("varField3")
        .setProperty("format"," 0.000")
        .setProperty("editable","false");
    getElement("descYPanel2");
    getElement("mLabel22")
        .setProperty("text"," $\\mu$ y = ");
    getElement("mField22")
        .setProperty("format"," 0.000")
        .setProperty("editable","false");
    getElement("sigLabel22")
        .setProperty("text","  $\\sigma$ y = ");
    getElement("sigField22")
        .setProperty("format"," 0.000")
        .setProperty("editable","false");
    getElement("varLabel22")
        .setProperty("text","  V y = ");
    getElement("varField22")
        .setProperty("format"," 0.000")
        .setProperty("editable","false");
    // Every flag goes back to true, so the next propagateValues pushes all model values again,
    // including any that blockVariable had held back.
    __choice_canBeChanged__ = true;
    __choiceString_canBeChanged__ = true;
    __choiceEquation_canBeChanged__ = true;
    __nPar_canBeChanged__ = true;
    __parMin_canBeChanged__ = true;
    __parMax_canBeChanged__ = true;
    __parShow_canBeChanged__ = true;
    __aName_canBeChanged__ = true;
    __bName_canBeChanged__ = true;
    __cName_canBeChanged__ = true;
    __sName_canBeChanged__ = true;
    __dim_canBeChanged__ = true;
    __nMax_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __s_canBeChanged__ = true;
    __xMin_canBeChanged__ = true;
    __xMax_canBeChanged__ = true;
    __yMin_canBeChanged__ = true;
    __yMax_canBeChanged__ = true;
    __nBinX_canBeChanged__ = true;
    __nBinY_canBeChanged__ = true;
    __xyArray_canBeChanged__ = true;
    __showPoints_canBeChanged__ = true;
    __showShading_canBeChanged__ = true;
    __shadingType_canBeChanged__ = true;
    __shadingTypeString_canBeChanged__ = true;
    __showPDF_canBeChanged__ = true;
    __shadingTypePDF_canBeChanged__ = true;
    __showMarginal_canBeChanged__ = true;
    __nMargX_canBeChanged__ = true;
    __nMargY_canBeChanged__ = true;
    __xBinEdges_canBeChanged__ = true;
    __yBinEdges_canBeChanged__ = true;
    __nBinMarg_canBeChanged__ = true;
    __pdfMargX_canBeChanged__ = true;
    __pdfMargY_canBeChanged__ = true;
    __xMarg_canBeChanged__ = true;
    __yMarg_canBeChanged__ = true;
    __showMargData_canBeChanged__ = true;
    __showMargPDF_canBeChanged__ = true;
    __showConditional_canBeChanged__ = true;
    __condVar_canBeChanged__ = true;
    __notCondVar_canBeChanged__ = true;
    __condOnX_canBeChanged__ = true;
    __nCondX_canBeChanged__ = true;
    __nCondY_canBeChanged__ = true;
    __pdfCondX_canBeChanged__ = true;
    __pdfCondY_canBeChanged__ = true;
    __xCond_canBeChanged__ = true;
    __yCond_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __dy_canBeChanged__ = true;
    __showCondData_canBeChanged__ = true;
    __showCondPDF_canBeChanged__ = true;
    __nString_canBeChanged__ = true;
    __varX_canBeChanged__ = true;
    __varY_canBeChanged__ = true;
    __meanX_canBeChanged__ = true;
    __meanY_canBeChanged__ = true;
    __covXY_canBeChanged__ = true;
    __sigX_canBeChanged__ = true;
    __sigY_canBeChanged__ = true;
    __corXY_canBeChanged__ = true;
    // The base reset runs last, after the literal properties and the flags have been restored.
    super.reset();
  }
}
