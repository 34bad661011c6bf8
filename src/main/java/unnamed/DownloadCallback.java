package unnamed;

import java.io.File;

/**
 * Reports a download's start, its failure with the cause, or its success with the output file.
 */
public interface DownloadCallback
{

	void onError(String format, Throwable throwable);

	void onStart();

	void onSuccess(String format, File output);
}
