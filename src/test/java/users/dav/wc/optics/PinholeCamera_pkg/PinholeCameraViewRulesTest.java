/*
 * Exercises the view's rules for moving values between view and model by calling read,
 * blockVariable, propagateValues and reset directly, with no Swing events.
 */
package users.dav.wc.optics.PinholeCamera_pkg;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The view's rules that the jobs rest on: read, blockVariable and reset.
 */
public class PinholeCameraViewRulesTest {

	private PinholeCamera model;
	private PinholeCameraView view;

	@Before
	public void start() {
		model = new PinholeCamera();
		view = model._view;
	}

	@After
	public void close() {
		((java.awt.Window) view.drawingFrame).dispose();
	}

	@Test
	public void readingASmallerCameraDataOverwritesOnlyTheSharedCells() {
		// The original array is kept to show that read writes into it instead of replacing it.
		double[][] cameraData = model.cameraData;
		view.setValue("cameraData", new double[][] {{9, 8}, {7}});
		view.read("cameraData");
		assertSame(cameraData, model.cameraData);
		assertArrayEquals(new double[] {9, 8}, model.cameraData[0], 0);
		// Cells missing from the shorter source keep the model's values: row 1 keeps 1.5, and row
		// 2 keeps {screenX, 1.5}.
		assertArrayEquals(new double[] {7, 1.5}, model.cameraData[1], 0);
		assertArrayEquals(new double[] {2, 1.5}, model.cameraData[2], 0);
	}

	@Test
	public void aBlockedVariableKeepsTheViewsValueUntilRead() {
		view.blockVariable("candleX");
		view.setValue("candleX", -2.0);
		view.propagateValues();
		assertEquals(-2, view.getDouble("candleX"), 0);
		// After read, the test expects the block to be lifted, so a later propagate copies -4
		// again.
		view.read("candleX");
		assertEquals(-2, model.candleX, 0);
		model.candleX = -4;
		view.propagateValues();
		assertEquals(-4, view.getDouble("candleX"), 0);
	}

	@Test
	public void resetClearsEveryBlock() {
		view.blockVariable("candleX");
		view.blockVariable("msg");
		model.candleX = -4;
		model.msg = "moved";
		// No computeImage runs, so the unclamped -4 survives and reaches the view once reset has
		// lifted both blocks.
		view.reset();
		view.propagateValues();
		assertEquals(-4, view.getDouble("candleX"), 0);
		assertEquals("moved", view.getString("msg"));
	}

}
