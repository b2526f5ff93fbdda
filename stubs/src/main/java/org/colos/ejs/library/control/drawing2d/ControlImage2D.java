package org.colos.ejs.library.control.drawing2d;

import java.awt.event.MouseEvent;
import org.opensourcephysics.drawing2d.ElementImage;

/**
 * Stand-in for the simulation runtime's image control, which no registry serves. A drag moves
 * the image: its x and y reach their variables, then pressAction, dragAction or releaseAction runs.
 */
public class ControlImage2D extends ControlElement2D {

	public ControlImage2D() {
		super(new ElementImage());
		element.interaction = event -> {
			if (event.getID() == MouseEvent.MOUSE_DRAGGED) {
				variableChanged("x", element.x);
				variableChanged("y", element.y);
			}
			invokeActions(switch (event.getID()) {
				case MouseEvent.MOUSE_PRESSED -> "pressAction";
				case MouseEvent.MOUSE_DRAGGED -> "dragAction";
				default -> "releaseAction";
			});
		};
	}

	protected void setValue(String property, Object value) {
		switch (property) {
			case "imageFile" -> ((ElementImage) element).image = new javax.swing.ImageIcon(resource(value.toString())).getImage();
			case "enabledPosition" -> element.enabled = "ENABLED_ANY".equals(value);
			default -> super.setValue(property, value);
		}
	}

}
