/*
 * Draws n random points from one of three two-variable densities by accept-reject sampling. It
 * counts them in a 2D histogram and in marginal and conditional histograms, then computes matching
 * density curves scaled to those counts. View callbacks (the _method_for_* methods) call
 * newPDFCalc, newNCalc, newChoice or newCond, which run runMC, fillBins, fillMarg and fillCond in
 * a set order over the shared public fields. _resetModel allocates every array the later steps
 * index. Each statistics array holds the whole sample at index 0 and the conditional slice at
 * index 1.
 */
package pelbeZa;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model wrapper whose public fields are the state the view reads and the sampling routines write;
 * the view and simulation objects are created in the full constructor.
 */
public class plot2D extends Model {

// INSTANCE VARIABLES
	public plot2DSimulation _simulation = null;
	public plot2DView _view = null;
	public plot2D _model = this;

	/**
	 * Static, so one registry of help pages is shared by every instance; keyed by source name,
	 * each set holds one entry per locale added.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

	static {
		// Assigns the translator field inherited from Model once, when the class loads.
		__translatorUtil = new TranslatorUtil();
	}

	/**
	 * Creates the set the first time a source is seen; a locale string that
	 * LocaleItem.getLocaleItem maps to null is dropped without a message.
	 */
	public static void _addHtmlPageInfo(String source, String locale, String url, String title) {
		Set<HtmlPageInfo> list = __htmlPagesMap.get(source);
		if(list==null) { list = new HashSet<HtmlPageInfo>(); __htmlPagesMap.put(source,list); }
		LocaleItem localeItem = LocaleItem.getLocaleItem(locale);
		if(localeItem!=null) list.add(new HtmlPageInfo(localeItem,url,title));
	}
	/**
	 * Returns the entry matching myLocale exactly, else the entry whose locale is the default
	 * item, else null; null also when the source was never registered. A HashSet has no order, so
	 * with several default entries the last one visited wins.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String source, LocaleItem myLocale) {
		Set<HtmlPageInfo> list = __htmlPagesMap.get(source);
		if(list==null) return null;
		HtmlPageInfo defaultPage = null;
		for(HtmlPageInfo hpi: list) {
			if(hpi.getLocaleItem().isDefaultItem()) defaultPage = hpi;
			if(hpi.getLocaleItem().equals(myLocale)) return hpi;
		}
		return defaultPage;
	}
	@Override
	public HtmlPageInfo _getHtmlPageInfo(String source, LocaleItem myLocale) {
		return _getHtmlPageClassInfo(source,myLocale);
	}

	public static String _getEjsModel () { return "/plot2D.ejs"; }
	public static String _getModelDirectory () { return ""; }
	public static Dimension _getEjsAppletDimension () { return new Dimension (518,539); }
	/**
	 * Returns a new empty set on each call.
	 */
	public static Set<String> _getEjsResources() { return new HashSet<String>(); }

	/**
	 * Scans the arguments for window options, then sets launcher mode, default screen and library
	 * path from system properties. The i++ consumes the look-and-feel class name, so it is not
	 * read again as a flag; the name must follow the flag. Each property read is wrapped in try so
	 * a missing or bad value leaves the default in place.
	 */
	public static boolean _common_initialization (String[] args) {
		String lfClassname = null;
		boolean deco = true;
		if (args!=null) {	// See if the look&feel is specified in the arguments
			for (int i=0; i<args.length; i++) {
				if (args[i].equals("-_lookAndFeel")) {
					i++;
					lfClassname = args[i];
				} else if (args[i].equals("-_decorateWindows")) {
					deco = true;
				} else if (args[i].equals("-_doNotDecorateWindows")) {
					deco = false;
				} 
			}
		}
		// The decoration choice only takes effect together with a look-and-feel class name.
		if (lfClassname!=null) OSPRuntime.setLookAndFeel(deco,lfClassname);
		ResourceLoader.addSearchPath(".");
		boolean ejs_is_set = false;
		try { if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode (true);	} catch (Exception exc) {}
		// ejs_is_set records whether the library path was set here, so the fallback below sets it
		// only when the osp_ejs property was absent or the call threw.
		try { if (System.getProperty("osp_ejs")!=null) {Simulation.setPathToLibrary("C:/Users/someuser/Documents/ejs/EJS_4.3.7_120920/EJS_4.3.7/bin/config/"); ejs_is_set=true; } } catch (Exception exc) { ejs_is_set=false; }
		// With no screen property Integer.parseInt(null) throws and the exception is swallowed,
		// leaving the default screen unchanged.
		try { EjsControl.setDefaultScreen (Integer.parseInt(System.getProperty("screen"))); } catch (Exception exc) {}
		if (!ejs_is_set) Simulation.setPathToLibrary("C:/Users/someuser/Documents/ejs/EJS_4.3.7_120920/EJS_4.3.7/bin/config/");
		return true;
	}
	public static void main (String[] args) {
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new plot2D (args);
	}
	/**
	 * Builds a model bound to the caller's frame and hands back the view component named
	 * plottingFrame, so the plot can be embedded elsewhere.
	 */
	public static JComponent getModelPane (String[] args, JFrame frame) {
		if (!_common_initialization(args)) return null;
		plot2D model = new plot2D ("plottingFrame", frame, null, null, args, true);
		return (JComponent) model._getView().getComponent("plottingFrame");
	}
	public plot2D () { this(null, null, null, null, null, false); }
	public plot2D (String[] args) { this(null, null, null, null, args, true); }
	public plot2D (String name, Frame frame, URL _codebase, LauncherApplet _applet, String[] args, boolean firstInstance) {
		// Control windows stay hidden while the simulation and view are built and are released
		// only after argument processing at the end.
		ControlWindow.setKeepHidden(true);
		__theArguments = args;
		__theApplet = _applet;
		NumberFormat format = NumberFormat.getInstance();
		if (format instanceof DecimalFormat) {
			DecimalFormatSymbols symbols = ((DecimalFormat) format).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			((DecimalFormat) format).setDecimalFormatSymbols(symbols);
		}
		// The simulation builds the view, so _view can only be read after this line; arguments are
		// processed once both exist.
		_simulation = new plot2DSimulation (this, name, frame, _codebase, firstInstance);
		_view = (plot2DView) _simulation.getView();
		_simulation.processArguments(args);
		ControlWindow.setKeepHidden(false);
	}

	@Override
	public String _getClassEjsModel () { return plot2D._getEjsModel(); }
	@Override
	public Set<String> _getClassEjsResources () { return plot2D._getEjsResources(); }
	@Override
	public String _getClassModelDirectory () { return plot2D._getModelDirectory(); }

	@Override
	public View _getView () { return _view; }
	@Override
	public Simulation _getSimulation () { return _simulation; }
	@Override
	public int _getPreferredStepsPerDisplay () { return 1; }

// FIELDS
	public  int  choice = 1 ;
	public  String  choiceString = "exp+gaus" ;
	public  String  choiceEquation = "exp(-x/a)/a/sqrt(s)*exp(-(y-b-c*x)*(y-b-c*x)/s/s/2.)" ;
	/**
	 * Number of adjustable parameters; parMin, parMax and parShow hold slider range and visibility
	 * for a, b, c, s at indexes 0 to 3.
	 */
	public  int  nPar = 4 ;
	public  double [] parMin ;
	public  double [] parMax ;
	public  boolean [] parShow ;
	public  String  aName = " a = " ;
	public  String  bName = " b = " ;
	public  String  cName = " c = " ;
	public  String  sName = " s = " ;
	public  int  dim = 2 ;
	/**
	 * Capacity of the x and y sample arrays; newNCalc clamps n into 1..nMax.
	 */
	public  int  nMax = 10000 ;
	public  int  n = 10000 ;
	public  double [] x ;
	public  double [] y ;
	public  double  a = 2. ;
	public  double  b = 4. ;
	public  double  c = 0.4 ;
	public  double  s = 1. ;
	public  double  xMin = 0. ;
	public  double  xMax = 10. ;
	public  double  yMin = 0. ;
	public  double  yMax = 10. ;
	public  int  nBinX = 10 ;
	public  int  nBinY = 10 ;
	/**
	 * Point counts per 2D cell, indexed [x bin][y bin].
	 */
	public  double [][] xyArray ;
	public  boolean  showPoints = true ;
	public  boolean  showShading = false ;
	/**
	 * 0, 1 or 2, derived from shadingTypeString by changeShading.
	 */
	public  int  shadingType = 0 ;
	public  String  shadingTypeString = "grid" ;
	public  boolean  showPDF = false ;
	public  int  shadingTypePDF = 2 ;
	public  boolean  showMarginal = false ;
	public  double [] nMargX ;
	public  double [] nMargY ;
	public  double [] xBinEdges ;
	public  double [] yBinEdges ;
	/**
	 * Number of sample positions along each axis for the density curves, independent of the
	 * histogram bin counts.
	 */
	public  int  nBinMarg = 100 ;
	public  double [] pdfMargX ;
	public  double [] pdfMargY ;
	public  double [] xMarg ;
	public  double [] yMarg ;
	public  boolean  showMargData = true ;
	public  boolean  showMargPDF = false ;
	public  boolean  showConditional = false ;
	public  String  condVar = "x" ;
	public  String  notCondVar = "y" ;
	public  boolean  condOnX = true ;
	public  double [] nCondX ;
	public  double [] nCondY ;
	public  double [] pdfCondX ;
	public  double [] pdfCondY ;
	/**
	 * Conditioning values; a point joins the slice when it lies within dx of xCond (or dy of
	 * yCond), strictly.
	 */
	public  double  xCond = 1. ;
	public  double  yCond = 3. ;
	public  double  dx = 0.1 ;
	public  double  dy = 0.1 ;
	public  boolean  showCondData = true ;
	public  boolean  showCondPDF = false ;
	public  String  nString = "n" ;
	/**
	 * Index 0 holds statistics of all accepted points (runMC), index 1 those of the conditional
	 * slice (fillBins).
	 */
	public  double [] varX ;
	public  double [] varY ;
	public  double [] meanX ;
	public  double [] meanY ;
	public  double [] covXY ;
	public  double [] sigX ;
	public  double [] sigY ;
	public  double [] corXY ;
	private boolean _isEnabled_initialization1 = true;

// INITIALIZING METHODS

	public void _setPageEnabled(String _page, boolean _yesno) {
		boolean _found = false;
		if ("Init Page".equals(_page)) { _found = true; _isEnabled_initialization1 = _yesno; }
		if (!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_page);
	}
	/**
	 * Each array size comes from a scalar set just before it, so the order matters: with nBinX =
	 * nBinY = 10 xyArray is 10 by 10, and nMax = 10000 sizes x and y.
	 */
	@Override
	public void _resetModel () {
		_isEnabled_initialization1 = true;
		choice = 1 ;
		choiceString = "exp+gaus" ;
		choiceEquation = "exp(-x/a)/a/sqrt(s)*exp(-(y-b-c*x)*(y-b-c*x)/s/s/2.)" ;
		nPar = 4 ;
		parMin =  new double [nPar];
		parMax =  new double [nPar];
		parShow =  new boolean [nPar];
		aName = " a = " ;
		bName = " b = " ;
		cName = " c = " ;
		sName = " s = " ;
		dim = 2 ;
		nMax = 10000 ;
		n = 10000 ;
		x =  new double [nMax];
		y =  new double [nMax];
		a = 2. ;
		b = 4. ;
		c = 0.4 ;
		s = 1. ;
		xMin = 0. ;
		xMax = 10. ;
		yMin = 0. ;
		yMax = 10. ;
		nBinX = 10 ;
		nBinY = 10 ;
		xyArray =  new double [nBinX][nBinY];
		showPoints = true ;
		showShading = false ;
		shadingType = 0 ;
		shadingTypeString = "grid" ;
		showPDF = false ;
		shadingTypePDF = 2 ;
		showMarginal = false ;
		nMargX =  new double [nBinX];
		nMargY =  new double [nBinY];
		xBinEdges =  new double [nBinX];
		yBinEdges =  new double [nBinY];
		nBinMarg = 100 ;
		pdfMargX =  new double [nBinMarg];
		pdfMargY =  new double [nBinMarg];
		xMarg =  new double [nBinMarg];
		yMarg =  new double [nBinMarg];
		showMargData = true ;
		showMargPDF = false ;
		showConditional = false ;
		condVar = "x" ;
		notCondVar = "y" ;
		condOnX = true ;
		nCondX =  new double [nBinX];
		nCondY =  new double [nBinY];
		pdfCondX =  new double [nBinMarg];
		pdfCondY =  new double [nBinMarg];
		xCond = 1. ;
		yCond = 3. ;
		dx = 0.1 ;
		dy = 0.1 ;
		showCondData = true ;
		showCondPDF = false ;
		nString = "n" ;
		varX =  new double [2];
		varY =  new double [2];
		meanX =  new double [2];
		meanY =  new double [2];
		covXY =  new double [2];
		sigX =  new double [2];
		sigY =  new double [2];
		corXY =  new double [2];
	}
	public void _initializeSolvers () {
	}
	@Override
	public void _initializeModel () {
		__shouldBreak = false;
		if (_isEnabled_initialization1) _initialization1();
		if (__shouldBreak) return ;
		_initializeSolvers();
	}
	@Override
	public void _automaticResetSolvers() {
	}
	@Override
	public void _resetSolvers() {
	}
	/**
	 * The model has no time evolution; stepping only clears the break flag, and all work happens
	 * in the event callbacks.
	 */
	@Override
	public void _stepModel() {
		__shouldBreak = false;
	}
	@Override
	public void _updateModel() {
		__shouldBreak = false;
	}
	@Override
	public void _freeMemory() {
		getSimulation().setEnded();
		parMin = null;
		parMax = null;
		parShow = null;
		x = null;
		y = null;
		xyArray = null;
		nMargX = null;
		nMargY = null;
		xBinEdges = null;
		yBinEdges = null;
		pdfMargX = null;
		pdfMargY = null;
		xMarg = null;
		yMarg = null;
		nCondX = null;
		nCondY = null;
		pdfCondX = null;
		pdfCondY = null;
		varX = null;
		varY = null;
		meanX = null;
		meanY = null;
		covXY = null;
		sigX = null;
		sigY = null;
		corXY = null;
		System.gc();
	}

// CUSTOM CODE

	public void _initialization1() {
	// Samples once with the defaults, then sets slider ranges for density 1, the same values
	// newChoice uses when it returns to choice 1.
	newPDFCalc(); parMin[0] = 0.1; parMax[0] = 5.; parShow[0] = true; parMin[1] = 1.; parMax[1] = 9.; parShow[1] = true; parMin[2] = -2.; parMax[2] = 2.; parShow[2] = true; parMin[3] = 0.1; parMax[3] = 4.; parShow[3] = true;
}

/**
 * Evaluates the selected density at (x,y); any choice other than 1 to 3 yields 1. Choice 1
 * multiplies an exponential in x with scale a by a Gaussian in y of width s whose centre b+c*x
 * moves with x. Choice 2 is a correlated Gaussian centred on (5,5) with widths a, b and
 * correlation c, which needs |c| < 1. For example a=b=1, c=0.8 at (5,5) gives 1/(2π·0.6) ≈ 0.265.
 * Choice 3 multiplies a Gaussian around the parabola y = 2+(x-5)² by one around y = 2 and is
 * unnormalised.
 */
public double calcPDF(double x, double y) {
	double pdf = 1.;
	if (choice==1) {
		double pdfX = Math.exp(-x/a)/a;
		double pdfY = 1./Math.sqrt(Math.PI*2.*s)*Math.exp(-((y-b-c*x)/s)*((y-b-c*x)/s)/2.);
		pdf = pdfX*pdfY;
	}
	else if (choice==2) {
		double x0 = 5., y0 = 5.;
		pdf = Math.exp(-1./2./(1.-c*c)*( (x-x0)*(x-x0)/a/a + (y-y0)*(y-y0)/b/b - 2.*c*(x-x0)*(y-y0)/a/b ) )/2./Math.PI/a/b/Math.sqrt(1.-c*c);
	}
	else if (choice==3) {
		pdf = Math.exp(-1.*(y-2.-(x-5.)*(x-5.))*(y-2.-(x-5.)*(x-5.))/b/b)*Math.exp(-(y-2.)*(y-2.)/a/a);
	}
	return pdf;
}
/**
 * Order matters: fillBins bins the fresh points, and fillCond scales its curves by the conditional
 * counts fillBins just filled.
 */
public void newPDFCalc() {
	runMC();
	fillBins();
	fillMarg();
	fillCond();
}
/**
 * Cycles 1→2→3→1, setting label text, slider ranges, visibility and default parameters for the new
 * density before resampling. Hidden parameters keep their old values and ranges.
 */
public void newChoice() {
	if (choice==1) {
		choice = 2;
		choiceString = "2D Gaus";
		choiceEquation = "exp(-1./2./(1-c*c)*((x-5)*(x-5)/a/a+(y-5)*(y-5)/b/b-2.*c*(x-5)*(y-5)/a/b))";
		parMin[0] = 0.1; parMax[0] = 2.;  parShow[0] = true;
		parMin[1] = 0.1; parMax[1] = 2.; parShow[1] = true;
		parMin[2] = -0.9999; parMax[2] = 0.9999; parShow[2] = true;
		parShow[3] = false;
		aName = " $\\sigma$ x = "; bName = " $\\sigma$ y = "; cName = " $\\rho$ = ";
		a = 1.; b = 1.; c = 0.8;
	}
	else if (choice==2) {
		choice = 3;
		choiceString = "smile";
		choiceEquation = "exp(-1.*(y-2-(x-5)*(x-5))*(y-2-(x-5)*(x-5))/b/b)*exp(-(y-2)*(y-2)/a/a)";
		parMin[0] = 0.1; parMax[0] = 9.;  parShow[0] = true;
		parMin[1] = 0.1; parMax[1] = 9.; parShow[1] = true;
		parShow[2] = false;
		parShow[3] = false;
		aName = " a = "; bName = " b = ";
		a = 2.; b = 1.;
	}
	else if (choice==3) {
		choice = 1;
		choiceString = "exp+gaus";
		choiceEquation = "exp(-x/a)/a/sqrt(s)*exp(-(y-b-c*x)*(y-b-c*x)/s/s/2.)";
	    parMin[0] = 0.1; parMax[0] = 5.; parShow[0] = true;
		parMin[1] = 1.; parMax[1] = 9.; parShow[1] = true;
		parMin[2] = -2.; parMax[2] = 2.; parShow[2] = true;
		parMin[3] = 0.1; parMax[3] = 4.; parShow[3] = true;
		aName = " a = "; bName = " b = ";cName = " c = "; sName = " s = ";
		a = 2.; b = 4.; c = 0.4; s = 1.;
	}	
	newPDFCalc();
}
/**
 * Rebins the existing sample and redraws the conditional curves without drawing new points, so
 * moving the slice keeps the same data.
 */
public void newCond() {
	fillBins();
	fillCond();
}

/**
 * Sums calcPDF over an nBinMarg by nBinMarg grid of cell centres, adding each value to its column
 * (x marginal) and row (y marginal). With the default range 0..10 the positions are 0.05, 0.15 …
 * 9.95.
 */
public void fillMarg() {
	for (int i=0;i<nBinMarg;i++) {
		pdfMargX[i] = 0.;
		pdfMargY[i] = 0.;
		xMarg[i] = (i+0.5)*(xMax-xMin)/nBinMarg;
		yMarg[i] = (i+0.5)*(yMax-yMin)/nBinMarg;
	}
	//calc PDF		
	double pdf;
	double sum = 0.;
	for (int i=0;i<nBinMarg;i++) {
		double x = (i+0.5)*(xMax-xMin)/nBinMarg;
		for (int j=0;j<nBinMarg;j++) {
			double y = (j+0.5)*(yMax-yMin)/nBinMarg;
			pdf = calcPDF(x,y);
			pdfMargX[i] += pdf;
			pdfMargY[j] += pdf;
			sum += pdf;
		}
	}
	//normalize to n 
	for (int i=0;i<nBinMarg;i++) {
		// With the defaults (range 10, 10 histogram bins, 100 curve points) the factor is
		// n·10/sum. That is the column's share of the total, times n, times the 10 curve points
		// one histogram bin spans, so the curve tracks expected bin counts.
		pdfMargX[i] *= n*(xMax-xMin)/nBinX/sum*nBinMarg/nBinX;
		pdfMargY[i] *= n*(yMax-yMin)/nBinY/sum*nBinMarg/nBinY;
	}
}
/**
 * Evaluates the density along the line y = yCond (for the x curve) and x = xCond (for the y
 * curve). It scales each curve to the number of points in the matching conditional histogram, so
 * it overlays those bars.
 */
public void fillCond() {
	for (int i=0;i<nBinMarg;i++) {
		pdfCondX[i] = 0.;
		pdfCondY[i] = 0.;
	}
	double sumX = 0., sumY = 0.;
	double pdf, x, y;
	for (int i=0;i<nBinMarg;i++) {
		x = (i+0.5)*(xMax-xMin)/nBinMarg;
		pdf = calcPDF(x,yCond);
		pdfCondX[i] += pdf;
		sumX += pdf;
	}	
	for (int i=0;i<nBinMarg;i++) {
		y = (i+0.5)*(yMax-yMin)/nBinMarg;
		pdf = calcPDF(xCond,y);
		pdfCondY[i] += pdf;
		sumY += pdf;
	}
	double nTotalX = 0.,nTotalY = 0.;		
	for (int i=0;i<nBinX;i++) {
		nTotalX += nCondX[i];
	}
	for (int i=0;i<nBinY;i++) {
		nTotalY += nCondY[i];
	}
	// An empty slice would scale the curve to all zeros; using 1 keeps its shape visible.
	if (nTotalX==0.) nTotalX = 1.;
	if (nTotalY==0.) nTotalY = 1.;
	for (int i=0;i<nBinMarg;i++) {
		pdfCondX[i] *= nTotalX*(xMax-xMin)/nBinX/sumX*nBinMarg/nBinX;
		pdfCondY[i] *= nTotalY*(yMax-yMin)/nBinY/sumY*nBinMarg/nBinY;
	}
}

/**
 * Clamps n before resampling, e.g. 0 becomes 1 and 20000 becomes 10000, so runMC never writes past
 * x and y.
 */
public void newNCalc() {
	if (n<1) n = 1;
	if (n>nMax) n = nMax;
	newPDFCalc();
}

/**
 * Accept-reject sampling: draws a uniform point in the plot box and a uniform height in [0,
 * pdfMax), and keeps the point when the height is below the density there. pdfMax is the density
 * at each choice's peak: x=0, y=b for choice 1; the centre for choice 2; (5,2) for choice 3, where
 * both factors are 1.
 */
public void runMC() {
	double pdfMax = 1.;
	//define largest expected pdf
	if (choice==1) {
		pdfMax = calcPDF(0.,b);
	}
	else if (choice==2) {
		pdfMax = calcPDF(5.,5.);
	}
	else if (choice==3) {
		pdfMax = calcPDF(5.,2.);		
	}
	//run MC
	double trialX,trialY,trialPDF,trialMax;
	double sumX = 0., sumY = 0., sumXY = 0., sumX2 = 0., sumY2 = 0.;
	int i = 0, j = 0;
	// Stops after n accepted points or 10,000,000 trials; the statistics below divide by the
	// accepted count i, not by n.
	while(i<n && j<10000000) {
		j++;
		trialX = xMin + (xMax-xMin)*Math.random();
		trialY = yMin + (yMax-yMin)*Math.random();
		trialMax = Math.random()*pdfMax;
		trialPDF = calcPDF(trialX,trialY);
		if (trialMax<trialPDF) {
			x[i] = trialX;
			y[i] = trialY;
			i++;
			sumX += trialX;
			sumX2 += trialX*trialX;
			sumY += trialY;
			sumY2 += trialY*trialY;
			sumXY += trialX*trialY;
		}
	}
	meanX[0] = sumX/i;
	meanY[0] = sumY/i;
	// Variance as mean of squares minus squared mean; the correlation is the covariance divided by
	// both standard deviations.
	varX[0] = sumX2/i - meanX[0]*meanX[0];
	varY[0] = sumY2/i - meanY[0]*meanY[0];
	sigX[0] = Math.sqrt(varX[0]);
	sigY[0] = Math.sqrt(varY[0]);
	covXY[0] = sumXY/i - meanX[0]*meanY[0];
	corXY[0] = covXY[0]/sigX[0]/sigY[0];
}
/**
 * Clears and refills the 2D, marginal and conditional counts from the first n samples. It also
 * computes the slice's mean and spread into index 1.
 */
public void fillBins() {
	for (int i=0; i<nBinX; i++) {
		nMargX[i] = 0.;
		nCondX[i] = 0.;
	}
	for (int i=0; i<nBinY; i++) {
		nMargY[i] = 0.;
		nCondY[i] = 0.;
	}
	for (int i=0; i<nBinX; i++) {
		xBinEdges[i] = xMin + i*(xMax-xMin)/nBinX;
		for (int j=0; j<nBinY; j++) {
			yBinEdges[i] = yMin + i*(yMax-yMin)/nBinY;
			xyArray[i][j] = 0.;
		}
	}
	int binX, binY;	
	double xCondNumer = 0., xCondSqNumer = 0., xCondDenom = 0.;
	double yCondNumer = 0., yCondSqNumer = 0., yCondDenom = 0.;
	for (int i=0; i<n; i++) {
		// Bin index is the floor of the scaled position, e.g. x = 3.7 in 0..10 with 10 bins gives
		// bin 3; samples stay below the max because Math.random() is below 1.
		binX = (int) (nBinX*(x[i]-xMin)/(xMax-xMin));
		binY = (int) (nBinY*(y[i]-yMin)/(yMax-yMin));
		//fill 2D Histos
		xyArray[binX][binY] += 1.;
		// fill marginals
		nMargX[binX] += 1.;
		nMargY[binY] += 1.;
		// fill conditionals
		if (Math.abs(x[i]-xCond)<dx) {
			nCondY[binY] += 1.;
			yCondNumer += y[i];
			yCondSqNumer += y[i]*y[i];
			yCondDenom += 1.;
		}
		if (Math.abs(y[i]-yCond)<dy) {
			nCondX[binX] += 1.;
			xCondNumer += x[i];
			xCondSqNumer += x[i]*x[i];
			xCondDenom += 1.;
		}
	}
	meanX[1] = xCondNumer/xCondDenom;
	meanY[1] = yCondNumer/yCondDenom;
	varX[1] = xCondSqNumer/xCondDenom - meanX[1]*meanX[1];
	varY[1] = yCondSqNumer/yCondDenom - meanY[1]*meanY[1];
	sigX[1] = Math.sqrt(varX[1]);
	sigY[1] = Math.sqrt(varY[1]);
}

/**
 * A string other than the three known names leaves shadingType unchanged.
 */
public void changeShading() {
	if (shadingTypeString.equals("grid")) shadingType = 0;
	if (shadingTypeString.equals("interpolation")) shadingType = 1;
	if (shadingTypeString.equals("contour")) shadingType = 2;
}

/**
 * Flips which variable is conditioned on and the label text naming each side.
 */
public void swapCondXY() {
	if (condOnX) {
		condOnX = false;
		condVar = "y";
		notCondVar = "x";
	}
	else {
		condOnX = true;
		condVar = "x";
		notCondVar = "y";
	}
}

/**
 * The x slice marker starts at xCond - dx/2 and spans the full y range; it is shown only when
 * conditioning on x.
 */
public  double _method_for_xCond_x () {
 return  (  xCond - dx/2. ) ;
}
public  double _method_for_xCond_sizeY () {
 return  (  yMax - yMin ) ;
}
public  boolean _method_for_xCond_visible () {
 return  (  showConditional && condOnX ) ;
}
public  double _method_for_yCond_sizeX () {
 return  (  xMax - xMin ) ;
}
public  boolean _method_for_yCond_visible () {
 return  (  showConditional && !condOnX ) ;
}
/**
 * Callbacks below are bound to view elements; actions rerun the computation and property methods
 * are re-read by the view.
 */
public  void _method_for_newDataButton_action () {
 newNCalc() ;
}
/**
 * Index 0: statistics of the whole sample.
 */
public  double _method_for_mField_variable () {
 return  meanX [ 0 ] ;
}
public  double _method_for_sigField_variable () {
 return  sigX [ 0 ] ;
}
public  double _method_for_varField_variable () {
 return  varX [ 0 ] ;
}
public  double _method_for_covField_variable () {
 return  covXY [ 0 ] ;
}
public  double _method_for_mField2_variable () {
 return  meanY [ 0 ] ;
}
public  double _method_for_sigField2_variable () {
 return  sigY [ 0 ] ;
}
public  double _method_for_varField2_variable () {
 return  varY [ 0 ] ;
}
public  double _method_for_corField_variable () {
 return  corXY [ 0 ] ;
}
/**
 * Each parameter's label, field and slider show only while parShow allows it, so newChoice can
 * hide unused parameters.
 */
public  boolean _method_for_aLabel_visible () {
 return  parShow [ 0 ] ;
}
public  void _method_for_aField_action () {
 newPDFCalc() ;
}
public  boolean _method_for_aField_visible () {
 return  parShow [ 0 ] ;
}
public  double _method_for_aSlider_minimum () {
 return  parMin [ 0 ] ;
}
public  double _method_for_aSlider_maximum () {
 return  parMax [ 0 ] ;
}
/**
 * Press, drag and release each rerun the full sampling and the nBinMarg-squared density grid, so
 * every drag event redraws the data.
 */
public  void _method_for_aSlider_pressaction () {
 newPDFCalc() ;
}
public  void _method_for_aSlider_dragaction () {
 newPDFCalc() ;
}
public  void _method_for_aSlider_action () {
 newPDFCalc() ;
}
public  boolean _method_for_aSlider_visible () {
 return  parShow [ 0 ] ;
}
public  boolean _method_for_bLabel_visible () {
 return  parShow [ 1 ] ;
}
public  void _method_for_bField_action () {
 newPDFCalc() ;
}
public  boolean _method_for_bField_visible () {
 return  parShow [ 1 ] ;
}
public  double _method_for_bSlider_minimum () {
 return  parMin [ 1 ] ;
}
public  double _method_for_bSlider_maximum () {
 return  parMax [ 1 ] ;
}
public  void _method_for_bSlider_pressaction () {
 newPDFCalc() ;
}
public  void _method_for_bSlider_dragaction () {
 newPDFCalc() ;
}
public  void _method_for_bSlider_action () {
 newPDFCalc() ;
}
public  boolean _method_for_bSlider_visible () {
 return  parShow [ 1 ] ;
}
public  boolean _method_for_cLabel_visible () {
 return  parShow [ 2 ] ;
}
public  void _method_for_cField_action () {
 newPDFCalc() ;
}
public  boolean _method_for_cField_visible () {
 return  parShow [ 2 ] ;
}
public  double _method_for_cSlider_minimum () {
 return  parMin [ 2 ] ;
}
public  double _method_for_cSlider_maximum () {
 return  parMax [ 2 ] ;
}
public  void _method_for_cSlider_pressaction () {
 newPDFCalc() ;
}
public  void _method_for_cSlider_dragaction () {
 newPDFCalc() ;
}
public  void _method_for_cSlider_action () {
 newPDFCalc() ;
}
public  boolean _method_for_cSlider_visible () {
 return  parShow [ 2 ] ;
}
public  boolean _method_for_sLabel_visible () {
 return  parShow [ 3 ] ;
}
public  void _method_for_sField_action () {
 newPDFCalc() ;
}
public  boolean _method_for_sField_visible () {
 return  parShow [ 3 ] ;
}
public  double _method_for_sSlider_minimum () {
 return  parMin [ 3 ] ;
}
public  double _method_for_sSlider_maximum () {
 return  parMax [ 3 ] ;
}
public  void _method_for_sSlider_pressaction () {
 newPDFCalc() ;
}
public  void _method_for_sSlider_dragaction () {
 newPDFCalc() ;
}
public  void _method_for_sSlider_action () {
 newPDFCalc() ;
}
public  boolean _method_for_sSlider_visible () {
 return  parShow [ 3 ] ;
}
/**
 * Display toggles only flip a flag; nothing is recomputed.
 */
public  void _method_for_showPDF_action () {
 {
showPDF = !showPDF ;
}
}
public  void _method_for_choiceButton_action () {
 newChoice() ;
}
public  void _method_for_nField_action () {
 newNCalc() ;
}
/**
 * The n slider goes through newNCalc, so its value is clamped before sampling.
 */
public  void _method_for_slider_pressaction () {
 newNCalc() ;
}
public  void _method_for_slider_dragaction () {
 newNCalc() ;
}
public  void _method_for_slider_action () {
 newNCalc() ;
}
public  void _method_for_pointsButton_action () {
 {
showPoints = !showPoints ;
}
}
public  void _method_for_shadingButton_action () {
 {
showShading = !showShading ;
}
}
public  void _method_for_shadingComboBox_action () {
 changeShading() ;
}
public  void _method_for_showMarginalButton_action () {
 {
showMarginal = !showMarginal ;
}
}
public  void _method_for_showMargData_action () {
 {
showMargData = !showMargData ;
}
}
public  void _method_for_showMargPDF_action () {
 {
showMargPDF = ! showMargPDF ;
}
}
public  void _method_for_showConditional_action () {
 {
showConditional = !showConditional ;
}
}
public  void _method_for_showCondData_action () {
 {
showCondData = !showCondData ;
}
}
public  void _method_for_showCondPDF_action () {
 {
showCondPDF = !showCondPDF ;
}
}
public  void _method_for_chooseXY_action () {
 swapCondXY() ;
}
/**
 * Conditioning widgets rebin only, via newCond.
 */
public  void _method_for_condXField_action () {
 newCond() ;
}
public  void _method_for_condXSlider_pressaction () {
 newCond() ;
}
public  void _method_for_condXSlider_dragaction () {
 newCond() ;
}
public  void _method_for_condXSlider_action () {
 newCond() ;
}
public  void _method_for_condYField_action () {
 newCond() ;
}
/**
 * The y conditioning controls appear only when conditioning on y.
 */
public  boolean _method_for_condYField_visible () {
 return  !condOnX ;
}
public  void _method_for_condYSlider_pressaction () {
 newCond() ;
}
public  void _method_for_condYSlider_dragaction () {
 newCond() ;
}
public  void _method_for_condYSlider_action () {
 newCond() ;
}
public  boolean _method_for_condYSlider_visible () {
 return  !condOnX ;
}
public  void _method_for_condDXField_action () {
 newCond() ;
}
public  void _method_for_condDXSlider_pressaction () {
 newCond() ;
}
public  void _method_for_condDXSlider_dragaction () {
 newCond() ;
}
public  void _method_for_condDXSlider_action () {
 newCond() ;
}
public  void _method_for_condDYField_action () {
 newCond() ;
}
public  boolean _method_for_condDYField_visible () {
 return  !condOnX ;
}
public  void _method_for_condDYSlider_pressaction () {
 newCond() ;
}
public  void _method_for_condDYSlider_dragaction () {
 newCond() ;
}
public  void _method_for_condDYSlider_action () {
 newCond() ;
}
public  boolean _method_for_condDYSlider_visible () {
 return  !condOnX ;
}
/**
 * Bar width equals one histogram bin, e.g. 10/10 = 1 with the defaults.
 */
public  double _method_for_margXShapeSet_sizeX () {
 return  (xMax-xMin)/nBinX ;
}
public  double _method_for_margYShapeSet2_sizeX () {
 return  (yMax-yMin)/nBinY ;
}
public  double _method_for_condXShapeSet_sizeX () {
 return  (xMax-xMin)/nBinX ;
}
/**
 * The x conditional histogram belongs to a slice in y, so it is shown when not conditioning on x.
 */
public  boolean _method_for_condXShapeSet_visible () {
 return  showCondData && !condOnX ;
}
public  boolean _method_for_condXPolygon_visible () {
 return  showCondPDF && !condOnX ;
}
public  double _method_for_condYShapeSet_sizeX () {
 return  (yMax-yMin)/nBinX ;
}
public  boolean _method_for_condYShapeSet_visible () {
 return  showCondData && condOnX ;
}
public  boolean _method_for_condYPolygon_visible () {
 return  showCondPDF && condOnX ;
}
public  boolean _method_for_descXPanel2_visible () {
 return  !condOnX ;
}
/**
 * Index 1: statistics of the conditional slice, filled by fillBins.
 */
public  double _method_for_mField3_variable () {
 return  meanX [ 1 ] ;
}
public  double _method_for_sigField3_variable () {
 return  sigX [ 1 ] ;
}
public  double _method_for_varField3_variable () {
 return  varX [ 1 ] ;
}
public  double _method_for_mField22_variable () {
 return  meanY [ 1 ] ;
}
public  double _method_for_sigField22_variable () {
 return  sigY [ 1 ] ;
}
public  double _method_for_varField22_variable () {
 return  varY [ 1 ] ;
}

}
