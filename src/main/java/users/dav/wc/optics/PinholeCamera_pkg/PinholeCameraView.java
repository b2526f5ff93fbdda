/*
 * Builds the pinhole camera window and keeps seventeen named view variables in step with public
 * fields of the PinholeCamera model. The constructor links model and view, resets the model,
 * builds every element on the Swing event thread, and only then registers a listener for each
 * variable. Values flow into the model through read(String) and back out through propagateValues,
 * which skips any variable whose flag blockVariable has cleared; read and reset set these flags
 * back. Element properties given as variable names or %...% expressions tie positions, sizes and
 * visibility to model fields and model methods.
 */
package users.dav.wc.optics.PinholeCamera_pkg;

/**
 * An EJS view.
 */
class PinholeCameraView extends
	org.colos.ejs.library.control.EjsControl
	implements org.colos.ejs.library.View
{

//------------------------------------------------------
// Instance variables
//------------------------------------------------------

	private PinholeCameraSimulation _simulation = null;
	/**
	 * Typed reference to the simulation's model, cast once in the constructor so that read and
	 * propagateValues can reach its fields directly.
	 */
	private PinholeCamera _model = null;

	/**
	 * Handles to the created widgets; all stay null until createControl has run.
	 */
	public java.awt.Component drawingFrame;
	public org.opensourcephysics.drawing2d.DrawingPanel2D drawingPanel;
	public org.opensourcephysics.drawing2d.ElementPolygon cameraPolygon;
	public org.opensourcephysics.drawing2d.ElementImage sourceImage;
	public org.opensourcephysics.drawing2d.ElementImage screenImage;
	public org.opensourcephysics.drawing2d.ElementText captionText;
	public org.opensourcephysics.drawing2d.ElementImage sourceImage2;
	public org.opensourcephysics.drawing2d.ElementImage screenImage2;
	public org.opensourcephysics.drawing2d.ElementSegment flameToFlame;
	public org.opensourcephysics.drawing2d.ElementSegment baseToBase;
	public org.opensourcephysics.drawing2d.ElementShape topMask;
	public org.opensourcephysics.drawing2d.ElementShape bottomMask;
	public org.opensourcephysics.drawing2d.PlottingPanel2D ScreenPanel;
	public org.opensourcephysics.drawing2d.ElementImage viewImage;
	public org.opensourcephysics.drawing2d.ElementImage viewImage2;
	public javax.swing.JPanel controlPanel;
	public javax.swing.JButton buttonReset;
	public javax.swing.JCheckBox sunCheck;

	// User-defined variables
    private boolean __showSun_canBeChanged__ = true;
    /**
     * Each __X_canBeChanged__ flag, the showSun one included, decides whether propagateValues may
     * write the model's value of X into the view. blockVariable sets it to false, and read(X) or
     * reset sets it back to true.
     */
    private boolean __msg_canBeChanged__ = true;
    private boolean __minX_canBeChanged__ = true;
    private boolean __maxX_canBeChanged__ = true;
    private boolean __minY_canBeChanged__ = true;
    private boolean __maxY_canBeChanged__ = true;
    private boolean __screenX_canBeChanged__ = true;
    private boolean __cameraData_canBeChanged__ = true;
    private boolean __rayStart_canBeChanged__ = true;
    private boolean __asym_canBeChanged__ = true;
    private boolean __candleSize_canBeChanged__ = true;
    private boolean __candleX_canBeChanged__ = true;
    private boolean __candleY_canBeChanged__ = true;
    private boolean __mag_canBeChanged__ = true;
    private boolean __imageSize_canBeChanged__ = true;
    private boolean __imageX_canBeChanged__ = true;
    private boolean __imageY_canBeChanged__ = true;

	/**
	 * Setup order matters: the model is reset before initialize, the first update runs before the
	 * elements exist, the second after them, and the listeners are added last.
	 */
	public PinholeCameraView(PinholeCameraSimulation _simulation, String _name, java.awt.Frame _frame) {
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		// Throws ClassCastException if the simulation's model is not a PinholeCamera.
		_model = (PinholeCamera)_simulation.getModel();
		
		// Gives the model a back reference, so model code can reach this view's elements.
		_model._view = this;  // Enables direct access to the view from the model
		
		// Registers both objects under the names "_simulation" and "_model", the names the action
		// strings in createControl use, such as _model._onExit().
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);

		// Initializes local data (some data is received from model)
		_model._resetModel();
		// Runs after _model._resetModel(), so the data it takes from the model is the freshly
		// reset state.
		initialize();

		// Creates the GUI
		setUpdateSimulation(false);

		// Define user code base if possible 
		try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); }
		catch (Exception ex) { }
		
		// This first update runs while updates to the simulation are switched off and before any
		// element has been created.
		update();
		// Elements must be built on the event dispatch thread. invokeAndWait blocks until
		// createControl returns, so the menu entries and the second update below see every
		// element. If it fails or is interrupted, the stack trace is printed and construction goes
		// on.
		if(javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
		else {
		  try {
	      javax.swing.SwingUtilities.invokeAndWait(new Runnable() { 
	        public void run() {createControl();	        } });
	    } catch (java.lang.reflect.InvocationTargetException e) { e.printStackTrace();
	    } catch (InterruptedException e) {e.printStackTrace();	    }
	  }

		// Needs the elements created above.
		addElementsMenuEntries();

		// Pushes the current values into the new elements, then turns simulation updates back on.
		update();
		setUpdateSimulation(true);
		// Each listener's action is apply with the same variable name. They are added only once
		// the GUI exists, so the setup updates above do not fire them.
		addListener("showSun","apply(\"showSun\")");
		addListener("msg","apply(\"msg\")");
		addListener("minX","apply(\"minX\")");
		addListener("maxX","apply(\"maxX\")");
		addListener("minY","apply(\"minY\")");
		addListener("maxY","apply(\"maxY\")");
		addListener("screenX","apply(\"screenX\")");
		addListener("cameraData","apply(\"cameraData\")");
		addListener("rayStart","apply(\"rayStart\")");
		addListener("asym","apply(\"asym\")");
		addListener("candleSize","apply(\"candleSize\")");
		addListener("candleX","apply(\"candleX\")");
		addListener("candleY","apply(\"candleY\")");
		addListener("mag","apply(\"mag\")");
		addListener("imageSize","apply(\"imageSize\")");
		addListener("imageX","apply(\"imageX\")");
		addListener("imageY","apply(\"imageY\")");
	}

//------------------------------------------------------
// read / propagate / blockVariable
//------------------------------------------------------

	public void read() {
	}

	/**
	 * Copies the view's current value of one named variable into the matching model field and sets
	 * its flag back to true. The name is checked against each variable in turn, so an unknown or
	 * null name changes nothing.
	 */
	public void read(String _variable) {
		if("showSun".equals(_variable)) {
			_model.showSun = getBoolean("showSun");
			__showSun_canBeChanged__ = true;
		}
		if("msg".equals(_variable)) {
			_model.msg = getString("msg");
			__msg_canBeChanged__ = true;
		}
		if("minX".equals(_variable)) {
			_model.minX = getDouble("minX");
			__minX_canBeChanged__ = true;
		}
		if("maxX".equals(_variable)) {
			_model.maxX = getDouble("maxX");
			__maxX_canBeChanged__ = true;
		}
		if("minY".equals(_variable)) {
			_model.minY = getDouble("minY");
			__minY_canBeChanged__ = true;
		}
		if("maxY".equals(_variable)) {
			_model.maxY = getDouble("maxY");
			__maxY_canBeChanged__ = true;
		}
		if("screenX".equals(_variable)) {
			_model.screenX = getDouble("screenX");
			__screenX_canBeChanged__ = true;
		}
		if("cameraData".equals(_variable)) {
			// Copies cameraData element by element into the model's own array instead of replacing
			// it. Both dimensions are clipped to the smaller size. For example, a 5×2 view array
			// and a 4×2 model array give len = 4, so rows 0 to 3 are copied and row 4 is dropped.
			// Model entries past a shorter view array keep their old values.
			double[][] result = (double[][])getValue("cameraData").getObject();
			int len = result.length;
			if (len>_model.cameraData.length) len = _model.cameraData.length;
			for(int i=0; i<len; i++) {
				 int len1 = result[i].length;
				 if(len1>_model.cameraData[i].length) len1 = _model.cameraData[i].length;
				 for(int j=0; j<len1; j++) {
				 	   _model.cameraData[i][j] = result[i][j];
				 }
			}
			__cameraData_canBeChanged__ = true;
		}
		if("rayStart".equals(_variable)) {
			_model.rayStart = getDouble("rayStart");
			__rayStart_canBeChanged__ = true;
		}
		if("asym".equals(_variable)) {
			_model.asym = getDouble("asym");
			__asym_canBeChanged__ = true;
		}
		if("candleSize".equals(_variable)) {
			_model.candleSize = getDouble("candleSize");
			__candleSize_canBeChanged__ = true;
		}
		if("candleX".equals(_variable)) {
			_model.candleX = getDouble("candleX");
			__candleX_canBeChanged__ = true;
		}
		if("candleY".equals(_variable)) {
			_model.candleY = getDouble("candleY");
			__candleY_canBeChanged__ = true;
		}
		if("mag".equals(_variable)) {
			_model.mag = getDouble("mag");
			__mag_canBeChanged__ = true;
		}
		if("imageSize".equals(_variable)) {
			_model.imageSize = getDouble("imageSize");
			__imageSize_canBeChanged__ = true;
		}
		if("imageX".equals(_variable)) {
			_model.imageX = getDouble("imageX");
			__imageX_canBeChanged__ = true;
		}
		if("imageY".equals(_variable)) {
			_model.imageY = getDouble("imageY");
			__imageY_canBeChanged__ = true;
		}
	}

	/**
	 * Always sends the playing and paused state. Then it sends each model field whose flag is
	 * still true, so a blocked variable keeps whatever value the view holds until read or reset
	 * clears the block.
	 */
	@Override
	public void propagateValues() {
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		if(__showSun_canBeChanged__) {
			setValue("showSun",_model.showSun);
		}
		if(__msg_canBeChanged__) {
			setValue("msg",_model.msg);
		}
		if(__minX_canBeChanged__) {
			setValue("minX",_model.minX);
		}
		if(__maxX_canBeChanged__) {
			setValue("maxX",_model.maxX);
		}
		if(__minY_canBeChanged__) {
			setValue("minY",_model.minY);
		}
		if(__maxY_canBeChanged__) {
			setValue("maxY",_model.maxY);
		}
		if(__screenX_canBeChanged__) {
			setValue("screenX",_model.screenX);
		}
		if(__cameraData_canBeChanged__) {
			// Passes the model's two-dimensional array as the value. read copies entries back into
			// this same model array.
			setValue("cameraData",_model.cameraData);
		}
		if(__rayStart_canBeChanged__) {
			setValue("rayStart",_model.rayStart);
		}
		if(__asym_canBeChanged__) {
			setValue("asym",_model.asym);
		}
		if(__candleSize_canBeChanged__) {
			setValue("candleSize",_model.candleSize);
		}
		if(__candleX_canBeChanged__) {
			setValue("candleX",_model.candleX);
		}
		if(__candleY_canBeChanged__) {
			setValue("candleY",_model.candleY);
		}
		if(__mag_canBeChanged__) {
			setValue("mag",_model.mag);
		}
		if(__imageSize_canBeChanged__) {
			setValue("imageSize",_model.imageSize);
		}
		if(__imageX_canBeChanged__) {
			setValue("imageX",_model.imageX);
		}
		if(__imageY_canBeChanged__) {
			setValue("imageY",_model.imageY);
		}
	}

	/**
	 * Only clears the named variable's flag, which stops propagateValues from overwriting it. The
	 * model field is left alone, and an unknown name has no effect.
	 */
	public void blockVariable(String _variable) {
		if("showSun".equals(_variable)) {
			__showSun_canBeChanged__ = false;
		}
		if("msg".equals(_variable)) {
			__msg_canBeChanged__ = false;
		}
		if("minX".equals(_variable)) {
			__minX_canBeChanged__ = false;
		}
		if("maxX".equals(_variable)) {
			__maxX_canBeChanged__ = false;
		}
		if("minY".equals(_variable)) {
			__minY_canBeChanged__ = false;
		}
		if("maxY".equals(_variable)) {
			__maxY_canBeChanged__ = false;
		}
		if("screenX".equals(_variable)) {
			__screenX_canBeChanged__ = false;
		}
		if("cameraData".equals(_variable)) {
			__cameraData_canBeChanged__ = false;
		}
		if("rayStart".equals(_variable)) {
			__rayStart_canBeChanged__ = false;
		}
		if("asym".equals(_variable)) {
			__asym_canBeChanged__ = false;
		}
		if("candleSize".equals(_variable)) {
			__candleSize_canBeChanged__ = false;
		}
		if("candleX".equals(_variable)) {
			__candleX_canBeChanged__ = false;
		}
		if("candleY".equals(_variable)) {
			__candleY_canBeChanged__ = false;
		}
		if("mag".equals(_variable)) {
			__mag_canBeChanged__ = false;
		}
		if("imageSize".equals(_variable)) {
			__imageSize_canBeChanged__ = false;
		}
		if("imageX".equals(_variable)) {
			__imageX_canBeChanged__ = false;
		}
		if("imageY".equals(_variable)) {
			__imageY_canBeChanged__ = false;
		}
	}

	/**
	 * Each element names its parent, and that parent is added earlier in this method. Property
	 * values that are plain identifiers such as minX, or %...% expressions, bind to view variables
	 * or model methods. Quoted text passed through translateString is the default for a
	 * translatable resource.
	 */
	private void createControl() {
		// An invisible 100×100 frame. No field keeps a reference to it.
		addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
		// A fixed-size window at location 5,1. Closing it runs _model._onExit(), and it exits the
		// application.
		drawingFrame = (java.awt.Component)
			addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"drawingFrame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("onExit","_model._onExit()")
			.setProperty("waitForReset","true")
			.setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Pinhole camera\""))
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","5,1")
			.setProperty("size",_simulation.translateString("View.drawingFrame.size","\"989,407\""))
			.setProperty("resizable","false")
			.getObject();
		// Autoscaling is off, so the visible world rectangle is exactly minX..maxX by minY..maxY,
		// kept square. The top-left message shows the msg variable.
		drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D)
			addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(),"drawingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","drawingFrame")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","minX")
			.setProperty("maximumX","maxX")
			.setProperty("minimumY","minY")
			.setProperty("maximumY","maxY")
			.setProperty("square","true")
			.setProperty("aliasing","true")
			.setProperty("TLmessage",_simulation.translateString("View.drawingPanel.TLmessage","%msg%"))
			.setProperty("background","BLACK")
			.getObject();
		// Draws the points in cameraData at offset 0,0 as an open polyline with a cyan border five
		// pixels wide.
		cameraPolygon = (org.opensourcephysics.drawing2d.ElementPolygon)
			addElement(new org.colos.ejs.library.control.drawing2d.ControlPolygon2D(),"cameraPolygon")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("data","cameraData")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("closed","false")
			.setProperty("lineColor","CYAN")
			.setProperty("fillColor","200,220,208")
			.setProperty("lineWidth","5")
			.getObject();
		// A draggable candle picture centred at candleX,candleY. Its height is candleSize, while
		// its width and visibility come from model methods. Press, drag and release each call
		// their own model method. With sensitivity 0, the library's default hit sensitivity
		// applies.
		sourceImage = (org.opensourcephysics.drawing2d.ElementImage)
			addElement(new org.colos.ejs.library.control.drawing2d.ControlImage2D(),"sourceImage")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","candleX")
			.setProperty("y","candleY")
			.setProperty("sizeX","%_model._method_for_sourceImage_sizeX()%")
			.setProperty("sizeY","candleSize")
			.setProperty("visible","%_model._method_for_sourceImage_visible()%")
			.setProperty("enabledPosition","ENABLED_ANY")
			.setProperty("sensitivity","0")
			.setProperty("pressAction","_model._method_for_sourceImage_pressAction()")
			.setProperty("dragAction","_model._method_for_sourceImage_dragAction()")
			.setProperty("releaseAction","_model._method_for_sourceImage_releaseAction()")
			.setProperty("imageFile",_simulation.translateString("View.sourceImage.imageFile","\"./PinholeCamera/narrow_candle.gif\""))
			.setProperty("elementposition","CENTERED")
			.getObject();
		// The candle's picture on the screen side. It cannot be moved by the user: its x follows
		// imageX, its height follows imageSize, and its y, width and visibility come from model
		// methods.
		screenImage = (org.opensourcephysics.drawing2d.ElementImage)
			addElement(new org.colos.ejs.library.control.drawing2d.ControlImage2D(),"screenImage")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","imageX")
			.setProperty("y","%_model._method_for_screenImage_y()%")
			.setProperty("sizeX","%_model._method_for_screenImage_sizeX()%")
			.setProperty("sizeY","imageSize")
			.setProperty("visible","%_model._method_for_screenImage_visible()%")
			.setProperty("enabledPosition","false")
			.setProperty("imageFile",_simulation.translateString("View.screenImage.imageFile","\"./PinholeCamera/narrow_candle_transparant.gif\""))
			.setProperty("elementposition","CENTERED")
			.getObject();
		// Caption fixed at y = -2.4 in world units. Its x and width come from the model, and
		// pixelSize false makes its size scale with the world coordinates.
		captionText = (org.opensourcephysics.drawing2d.ElementText)
			addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(),"captionText")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","%_model._method_for_captionText_x()%")
			.setProperty("y","-2.4")
			.setProperty("sizeX","%_model._method_for_captionText_sizeX()%")
			.setProperty("pixelSize","false")
			.setProperty("text",_simulation.translateString("View.captionText.text","\"Pinhole camera rays\""))
			.setProperty("font","Dialog,PLAIN,10")
			.setProperty("elementposition","CENTERED")
			.setProperty("lineColor","WHITE")
			.setProperty("fillColor","WHITE")
			.getObject();
		// A square sun picture, candleSize wide and high, at the same candleX,candleY as the
		// candle. It is shown only while showSun is true and has its own press, drag and release
		// model methods.
		sourceImage2 = (org.opensourcephysics.drawing2d.ElementImage)
			addElement(new org.colos.ejs.library.control.drawing2d.ControlImage2D(),"sourceImage2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","candleX")
			.setProperty("y","candleY")
			.setProperty("sizeX","candleSize")
			.setProperty("sizeY","candleSize")
			.setProperty("visible","showSun")
			.setProperty("enabledPosition","ENABLED_ANY")
			.setProperty("sensitivity","0")
			.setProperty("pressAction","_model._method_for_sourceImage2_pressAction()")
			.setProperty("dragAction","_model._method_for_sourceImage2_dragAction()")
			.setProperty("releaseAction","_model._method_for_sourceImage2_releaseAction()")
			.setProperty("imageFile",_simulation.translateString("View.sourceImage2.imageFile","\"./PinholeCamera/small_sun.gif\""))
			.setProperty("elementposition","CENTERED")
			.getObject();
		// The sun's picture on the screen side at x = imageX, shown together with sourceImage2
		// through showSun.
		screenImage2 = (org.opensourcephysics.drawing2d.ElementImage)
			addElement(new org.colos.ejs.library.control.drawing2d.ControlImage2D(),"screenImage2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","imageX")
			.setProperty("y","%_model._method_for_screenImage2_y()%")
			.setProperty("sizeX","%_model._method_for_screenImage2_sizeX()%")
			.setProperty("sizeY","imageSize")
			.setProperty("visible","showSun")
			.setProperty("enabledPosition","false")
			.setProperty("imageFile",_simulation.translateString("View.screenImage2.imageFile","\"./PinholeCamera/small_sun.gif\""))
			.setProperty("elementposition","CENTERED")
			.getObject();
		// A yellow segment starting at x = candleX. Its start y and its x and y extents come from
		// model methods.
		flameToFlame = (org.opensourcephysics.drawing2d.ElementSegment)
			addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"flameToFlame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","candleX")
			.setProperty("y","%_model._method_for_flameToFlame_y()%")
			.setProperty("sizeX","%_model._method_for_flameToFlame_sizeX()%")
			.setProperty("sizeY","%_model._method_for_flameToFlame_sizeY()%")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","2")
			.getObject();
		// Drawn in the same way as flameToFlame, with its own y and extent methods.
		baseToBase = (org.opensourcephysics.drawing2d.ElementSegment)
			addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"baseToBase")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","candleX")
			.setProperty("y","%_model._method_for_baseToBase_y()%")
			.setProperty("sizeX","%_model._method_for_baseToBase_sizeX()%")
			.setProperty("sizeY","%_model._method_for_baseToBase_sizeY()%")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","2")
			.getObject();
		// A black 4×4 rectangle at x = screenX, anchored SOUTH, so it extends up from the y the
		// model returns. bottomMask is its NORTH-anchored twin, reaching down.
		topMask = (org.opensourcephysics.drawing2d.ElementShape)
			addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"topMask")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","screenX")
			.setProperty("y","%_model._method_for_topMask_y()%")
			.setProperty("sizeX","4")
			.setProperty("sizeY","4")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","SOUTH")
			.setProperty("fillColor","BLACK")
			.setProperty("drawingLines","false")
			.getObject();
		bottomMask = (org.opensourcephysics.drawing2d.ElementShape)
			addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"bottomMask")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","screenX")
			.setProperty("y","%_model._method_for_bottomMask_y()%")
			.setProperty("sizeX","4")
			.setProperty("sizeY","4")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","NORTH")
			.setProperty("fillColor","BLACK")
			.setProperty("drawingLines","false")
			.getObject();
		// Second panel on the east side. X autoscales, while the Y limits come from model methods.
		// Ticks are hidden and the colours are black on white.
		ScreenPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D)
			addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"ScreenPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","drawingFrame")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("minimumY","%_model._method_for_ScreenPanel_minimumY()%")
			.setProperty("maximumY","%_model._method_for_ScreenPanel_maximumY()%")
			.setProperty("square","true")
			.setProperty("title",_simulation.translateString("View.ScreenPanel.title","\"Camera Screen\""))
			.setProperty("majorTicksX","false")
			.setProperty("majorTicksY","false")
			.setProperty("interiorBackground","BLACK")
			.setProperty("background","BLACK")
			.setProperty("foreground","WHITE")
			.getObject();
		// The candle as it appears on the camera screen, centred at x = 0. measured false keeps it
		// out of the panel's autoscale bounds.
		viewImage = (org.opensourcephysics.drawing2d.ElementImage)
			addElement(new org.colos.ejs.library.control.drawing2d.ControlImage2D(),"viewImage")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ScreenPanel")
			.setProperty("x","0")
			.setProperty("y","%_model._method_for_viewImage_y()%")
			.setProperty("sizeX","%_model._method_for_viewImage_sizeX()%")
			.setProperty("sizeY","imageSize")
			.setProperty("visible","%_model._method_for_viewImage_visible()%")
			.setProperty("measured","false")
			.setProperty("enabledPosition","false")
			.setProperty("imageFile",_simulation.translateString("View.viewImage.imageFile","\"./PinholeCamera/narrow_candle.gif\""))
			.setProperty("elementposition","CENTERED")
			.getObject();
		// The sun on the camera screen, imageSize square, shown only while showSun is true.
		viewImage2 = (org.opensourcephysics.drawing2d.ElementImage)
			addElement(new org.colos.ejs.library.control.drawing2d.ControlImage2D(),"viewImage2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ScreenPanel")
			.setProperty("x","0")
			.setProperty("y","%_model._method_for_viewImage2_y()%")
			.setProperty("sizeX","imageSize")
			.setProperty("sizeY","imageSize")
			.setProperty("visible","showSun")
			.setProperty("measured","false")
			.setProperty("enabledPosition","false")
			.setProperty("imageFile",_simulation.translateString("View.viewImage2.imageFile","\"./PinholeCamera/small_sun.gif\""))
			.setProperty("elementposition","CENTERED")
			.getObject();
		// Bottom strip holding the reset button on the west and the checkbox on the east.
		controlPanel = (javax.swing.JPanel)
			addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"controlPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","drawingFrame")
			.setProperty("layout","BORDER:10,0")
			.setProperty("borderType","LOWERED_ETCHED")
			.getObject();
		// Clicking runs the model's button-reset method.
		buttonReset = (javax.swing.JButton)
			addElement(new org.colos.ejs.library.control.swing.ControlButton(),"buttonReset")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","controlPanel")
			.setProperty("image",_simulation.translateString("View.buttonReset.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
			.setProperty("action","_model._method_for_buttonReset_action()")
			.getObject();
		// Bound to showSun, so toggling it changes that variable and runs the matching on or off
		// model method.
		sunCheck = (javax.swing.JCheckBox)
			addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"sunCheck")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","controlPanel")
			.setProperty("variable","showSun")
			.setProperty("text",_simulation.translateString("View.sunCheck.text","\"Sun\""))
			.setProperty("actionon","_model._method_for_sunCheck_actionon()")
			.setProperty("actionoff","_model._method_for_sunCheck_actionoff()")
			.getObject();
	}

	/**
	 * Restores the properties that createControl set to constant values. Properties bound to
	 * variables or to model methods are not restated here. All the flags are then set true before
	 * super.reset().
	 */
	@Override
	public void reset() {
		getElement("drawingFrame")
			.setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Pinhole camera\""))
			.setProperty("visible","true")
			.setProperty("resizable","false");
		getElement("drawingPanel")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("square","true")
			.setProperty("aliasing","true")
			.setProperty("background","BLACK");
		getElement("cameraPolygon")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("closed","false")
			.setProperty("lineColor","CYAN")
			.setProperty("fillColor","200,220,208")
			.setProperty("lineWidth","5");
		getElement("sourceImage")
			.setProperty("enabledPosition","ENABLED_ANY")
			.setProperty("sensitivity","0")
			.setProperty("imageFile",_simulation.translateString("View.sourceImage.imageFile","\"./PinholeCamera/narrow_candle.gif\""))
			.setProperty("elementposition","CENTERED");
		getElement("screenImage")
			.setProperty("enabledPosition","false")
			.setProperty("imageFile",_simulation.translateString("View.screenImage.imageFile","\"./PinholeCamera/narrow_candle_transparant.gif\""))
			.setProperty("elementposition","CENTERED");
		getElement("captionText")
			.setProperty("y","-2.4")
			.setProperty("pixelSize","false")
			.setProperty("text",_simulation.translateString("View.captionText.text","\"Pinhole camera rays\""))
			.setProperty("font","Dialog,PLAIN,10")
			.setProperty("elementposition","CENTERED")
			.setProperty("lineColor","WHITE")
			.setProperty("fillColor","WHITE");
		getElement("sourceImage2")
			.setProperty("enabledPosition","ENABLED_ANY")
			.setProperty("sensitivity","0")
			.setProperty("imageFile",_simulation.translateString("View.sourceImage2.imageFile","\"./PinholeCamera/small_sun.gif\""))
			.setProperty("elementposition","CENTERED");
		getElement("screenImage2")
			.setProperty("enabledPosition","false")
			.setProperty("imageFile",_simulation.translateString("View.screenImage2.imageFile","\"./PinholeCamera/small_sun.gif\""))
			.setProperty("elementposition","CENTERED");
		getElement("flameToFlame")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","2");
		getElement("baseToBase")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","2");
		getElement("topMask")
			.setProperty("sizeX","4")
			.setProperty("sizeY","4")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","SOUTH")
			.setProperty("fillColor","BLACK")
			.setProperty("drawingLines","false");
		getElement("bottomMask")
			.setProperty("sizeX","4")
			.setProperty("sizeY","4")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","NORTH")
			.setProperty("fillColor","BLACK")
			.setProperty("drawingLines","false");
		getElement("ScreenPanel")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("square","true")
			.setProperty("title",_simulation.translateString("View.ScreenPanel.title","\"Camera Screen\""))
			.setProperty("majorTicksX","false")
			.setProperty("majorTicksY","false")
			.setProperty("interiorBackground","BLACK")
			.setProperty("background","BLACK")
			.setProperty("foreground","WHITE");
		getElement("viewImage")
			.setProperty("x","0")
			.setProperty("measured","false")
			.setProperty("enabledPosition","false")
			.setProperty("imageFile",_simulation.translateString("View.viewImage.imageFile","\"./PinholeCamera/narrow_candle.gif\""))
			.setProperty("elementposition","CENTERED");
		getElement("viewImage2")
			.setProperty("x","0")
			.setProperty("measured","false")
			.setProperty("enabledPosition","false")
			.setProperty("imageFile",_simulation.translateString("View.viewImage2.imageFile","\"./PinholeCamera/small_sun.gif\""))
			.setProperty("elementposition","CENTERED");
		getElement("controlPanel")
			.setProperty("borderType","LOWERED_ETCHED");
		getElement("buttonReset")
			.setProperty("image",_simulation.translateString("View.buttonReset.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""));
		getElement("sunCheck")
			.setProperty("text",_simulation.translateString("View.sunCheck.text","\"Sun\""));
    // Removes every block, so the next propagateValues sends all the model values again.
    __showSun_canBeChanged__ = true;
    __msg_canBeChanged__ = true;
    __minX_canBeChanged__ = true;
    __maxX_canBeChanged__ = true;
    __minY_canBeChanged__ = true;
    __maxY_canBeChanged__ = true;
    __screenX_canBeChanged__ = true;
    __cameraData_canBeChanged__ = true;
    __rayStart_canBeChanged__ = true;
    __asym_canBeChanged__ = true;
    __candleSize_canBeChanged__ = true;
    __candleX_canBeChanged__ = true;
    __candleY_canBeChanged__ = true;
    __mag_canBeChanged__ = true;
    __imageSize_canBeChanged__ = true;
    __imageX_canBeChanged__ = true;
    __imageY_canBeChanged__ = true;
		// Runs after the flags are set, so the base reset starts with every variable unblocked.
		super.reset();
	}


}
