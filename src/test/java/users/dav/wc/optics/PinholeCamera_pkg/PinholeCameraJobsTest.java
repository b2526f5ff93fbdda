/*
 * Drives the pinhole camera the way a user would. Each test builds a fresh model, which builds its
 * view through the simulation, then acts through real Swing events on the event thread and checks
 * both the model's fields and the drawn elements. A drag goes through the drawing panel's own
 * mouse listener, so one call covers hit testing, world-to-pixel conversion, the element's
 * interaction and the model's action methods.
 */
package users.dav.wc.optics.PinholeCamera_pkg;

import static org.junit.Assert.*;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.drawing2d.ElementImage;

/**
 * One test a job, through the program as main joins it, with real Swing events.
 */
public class PinholeCameraJobsTest {

	private PinholeCamera model;
	private PinholeCameraView view;

	@Before
	public void start() throws Exception {
		model = new PinholeCamera();
		view = model._view;
		// An empty task passed to invokeAndWait returns only after every event queued before it
		// has run.
		SwingUtilities.invokeAndWait(() -> { });  // the frame is shown and laid out
	}

	/**
	 * Disposes of each test's frame so that windows do not pile up from one test to the next.
	 */
	@After
	public void close() {
		((java.awt.Window) view.drawingFrame).dispose();
	}

	/** Presses on the element, drags it to (x, y) in world units and releases it */
	private void drag(ElementImage element, double x, double y) throws Exception {
		// All three events are dispatched synchronously inside one event-thread task, so the model
		// has been updated when drag returns.
		SwingUtilities.invokeAndWait(() -> {
			// The press lands on the element's current position so that the panel's hit test grabs
			// it.
			mouse(MouseEvent.MOUSE_PRESSED, 0, element.x, element.y);
			mouse(MouseEvent.MOUSE_DRAGGED, InputEvent.BUTTON1_DOWN_MASK, x, y);
			mouse(MouseEvent.MOUSE_RELEASED, 0, x, y);
		});
	}

	private void mouse(int id, int modifiers, double x, double y) {
		// World units are turned into pixels with the panel's current size. The drag later turns
		// them back, so positions come back rounded to a pixel.
		view.drawingPanel.dispatchEvent(new MouseEvent(view.drawingPanel, id, 0, modifiers,
			view.drawingPanel.xToPix(x), view.drawingPanel.yToPix(y), 1, false, MouseEvent.BUTTON1));
	}

	@Test
	public void startShowsTheCandleAndItsUpsideDownImage() {
		assertTrue(view.drawingFrame.isShowing());
		assertEquals("Pinhole camera", ((javax.swing.JFrame) view.drawingFrame).getTitle());
		// With candleX = -3 and screenX = 2, mag = 2/3, which "%.2f" formats as 0.67.
		assertEquals("Candle magnification = 0.67", model.msg);
		assertEquals(model.msg, view.drawingPanel.message);
		assertTrue(view.sourceImage.visible);
		assertEquals(2, view.screenImage.x, 1e-9);
		assertEquals(0, view.screenImage.y, 1e-9);
		// imageSize = -(2/3)·1.5 = -1, so the image is upside down.
		assertTrue(view.screenImage.sizeY < 0);
	}

	@Test
	public void draggingTheCandleMovesTheImageAndTheRays() throws Exception {
		drag(view.sourceImage, -1.5, 0.5);
		// The 0.02 tolerance absorbs the rounding to a pixel.
		assertEquals(-1.5, model.candleX, 0.02);
		assertEquals(0.5, model.candleY, 0.02);
		assertEquals(2 / -model.candleX, model.mag, 1e-9);
		assertEquals(-model.mag * model.candleY, view.screenImage.y, 1e-9);
		assertEquals(-model.mag * 1.5, view.screenImage.sizeY, 1e-9);
		assertEquals(model.candleX, view.flameToFlame.x, 1e-9);
		// Here mag = 2/1.5 = 1.333…, shown as "1.33".
		assertTrue(view.drawingPanel.message.startsWith("Candle magnification = 1.3"));
		// Past the pinhole the candle stops in front of it
		drag(view.sourceImage, 1, 0);
		// computeImage clamps candleX to -0.5 exactly, hence a tolerance of 0.
		assertEquals(-0.5, model.candleX, 0);
		assertEquals(-0.5, view.sourceImage.x, 0);
	}

	@Test
	public void theSunCheckBoxSwapsTheCandleForTheSun() throws Exception {
		SwingUtilities.invokeAndWait(view.sunCheck::doClick);
		assertTrue(model.showSun);
		// The sun's three images share candleX and candleY with the candle's.
		assertTrue(view.sourceImage2.visible && view.screenImage2.visible && view.viewImage2.visible);
		assertFalse(view.sourceImage.visible || view.screenImage.visible || view.viewImage.visible);
		assertTrue(model.msg.startsWith("Sun"));
		SwingUtilities.invokeAndWait(view.sunCheck::doClick);
		assertFalse(view.sourceImage2.visible);
		assertTrue(view.sourceImage.visible);
		assertTrue(model.msg.startsWith("Candle"));
	}

	@Test
	public void theSunCanBeDragged() throws Exception {
		SwingUtilities.invokeAndWait(view.sunCheck::doClick);
		drag(view.sourceImage2, -4, -1);
		assertEquals(-4, model.candleX, 0.02);
		assertEquals(model.candleX, view.sourceImage2.x, 1e-9);
		assertEquals(-model.mag * model.candleY, view.screenImage2.y, 1e-9);
		assertTrue(model.msg.startsWith("Sun"));
	}

	@Test
	public void resetPutsEverythingBack() throws Exception {
		SwingUtilities.invokeAndWait(view.sunCheck::doClick);
		drag(view.sourceImage2, -1.5, 0.5);
		// The button resets the model and then the view, so the check box and the candle return to
		// their start values.
		SwingUtilities.invokeAndWait(view.buttonReset::doClick);
		assertFalse(model.showSun);
		assertFalse(view.sunCheck.isSelected());
		assertEquals("Candle magnification = 0.67", model.msg);
		assertTrue(view.sourceImage.visible);
		assertEquals(-3, view.sourceImage.x, 0);
		assertEquals(0, view.sourceImage.y, 0);
	}

}
