/*
 * Builds view models by reflection, handing each one the application and a news repository when
 * its public constructors ask for them. getInstance keeps one shared factory per Application
 * object, creating it on first use and taking the repository from RepositoryProvider at that
 * moment. create then matches the requested class's constructors in a fixed order of preference.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Creates the view models with the application and the app's repository.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * volatile so the double-checked read in getInstance never sees a partly built factory.
     */
    private static volatile AppViewModelFactory instance;
    private final Application application;
    private final EveningNewsRepository repository;

    private AppViewModelFactory(Application application, EveningNewsRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    public static AppViewModelFactory getInstance(Application application) {
        // A different Application instance, compared by identity, replaces the cached factory
        // along with a freshly provided repository.
        if (instance == null || instance.application != application) {
            synchronized (AppViewModelFactory.class) {
                if (instance == null || instance.application != application) {
                    instance = new AppViewModelFactory(application, RepositoryProvider.provideNewsRepository());
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            for (Constructor<?> constructor : modelClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                // isAssignableFrom lets a parameter declared as a supertype, such as Context,
                // accept the application too.
                if (types.length == 2 && types[0].isAssignableFrom(Application.class)
                        && types[1].isAssignableFrom(EveningNewsRepository.class)) {
                    return modelClass.cast(constructor.newInstance(application, repository));
                }
            }
            // This pass runs only after no two-argument match, so a class with both constructors
            // gets the repository one whatever their declaration order.
            for (Constructor<?> constructor : modelClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 1 && types[0].isAssignableFrom(Application.class)) {
                    return modelClass.cast(constructor.newInstance(application));
                }
            }
        } catch (InvocationTargetException e) {
            // Unwraps the constructor's own exception so it appears as the cause rather than the
            // reflection wrapper.
            throw new RuntimeException("Cannot create " + modelClass.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + modelClass.getName(), e);
        }
        // No matching constructor: NewInstanceFactory falls back to the no-argument one.
        return super.create(modelClass);
    }
}
