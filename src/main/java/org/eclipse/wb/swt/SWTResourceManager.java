package org.eclipse.wb.swt;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * Stand-in for the helper class that WindowBuilder generates into each project that uses it; no
 * registry serves it, so this is a minimal version written for this project. Only getImage(String)
 * is called here: each image file is loaded once and then shared by every label that shows it.
 * The images are never disposed; they live as long as the display.
 */
public class SWTResourceManager {

	// images already loaded, by the path they were asked for
	private static Map<String, Image> m_imageMap = new HashMap<String, Image>();

	/**
	 * Returns the image for the file at path, relative to the working directory unless absolute.
	 * The first call for a path loads the file on the current display (the default display if the
	 * calling thread has none); a file that cannot be read throws SWTException, as new Image does.
	 */
	public static Image getImage(String path) {
		// Keyed by the path string as given, so two spellings of one file load it twice.
		Image image = m_imageMap.get(path);
		if (image == null) {
			Display display = Display.getCurrent();
			if (display == null) {
				display = Display.getDefault();
			}
			// The image belongs to this display and is shared by every later caller, so all of
			// them must use the same display.
			image = new Image(display, path);
			m_imageMap.put(path, image);
		}
		return image;
	}
}
