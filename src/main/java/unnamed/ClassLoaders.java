package unnamed;

import java.security.AccessController;
import java.security.PrivilegedAction;

public class ClassLoaders{
    /**
     * Loads the class through the loader of the given class, or through Class.forName in a
     * privileged block when that class has no loader. Returns null if loading fails.
     */
    public static Class loadClass(Class clazz, final String classFullName){
        try{
            var loader = clazz.getClassLoader();
            // A null loader marks a class from the bootstrap loader. In that case Class.forName
            // resolves the name through the loader of this class instead.
            if (loader != null){
                return loader.loadClass(classFullName);
            } else {
                return (Class)AccessController.doPrivileged(new PrivilegedAction(){
                    public Object run(){
                        try{
                            return Class.forName(classFullName);
                        }catch (Exception e){
                            // Failures inside the privileged block also return null, the same
                            // result as the ClassNotFoundException path.
                            return null;
                        }
                    }
                });
            }
        } catch (ClassNotFoundException ex){
            return null;
        }
    }
}
