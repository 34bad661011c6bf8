/*
 * Implements FileTouch with a touch that does nothing and never throws.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class NoOpFileTouch implements FileTouch {
	@Override
	public void touch(File f) throws IOException {
	}
}
