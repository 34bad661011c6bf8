/*
 * ViewModel that keeps the Application passed to its constructor; getApplication returns it
 * through an unchecked cast to whatever type the caller asks for, so a wrong type fails at the
 * caller's assignment.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;

public class ApplicationViewModel extends androidx.lifecycle.ViewModel
{
    @SuppressLint({ "StaticFieldLeak" })
    private Application application;
    
    public ApplicationViewModel(final Application application) {
        this.application = application;
    }
    
    public <T extends Application> T getApplication() {
        return (T)this.application;
    }
}
