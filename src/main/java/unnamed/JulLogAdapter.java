/*
 * Adapts the LogFacade interface onto a java.util.logging Logger, mapping trace to FINEST, debug
 * to FINE, info to INFO, warn to WARNING and error to SEVERE. Every logging method turns its
 * message into a string with toString and hands it to the Logger; all except accessRecord also
 * record the original message in LogHistory with a lowercase level name. A null message is ignored
 * entirely, so neither the Logger nor LogHistory sees it.
 */
package unnamed;

import java.util.logging.Logger;

/**
 * <h2>java.util.logging 日实现</h2>
 */
public class JulLogAdapter implements LogFacade {

    /**
     * JUL 的 Logger 实例
     */
    private final Logger logger;

    /**
     * 构造函数
     *
     * @param logger JUL Logger 实例
     */
    JulLogAdapter(Logger logger) {
        // Package-private, so instances are created from within this package rather than by
        // outside callers.
        this.logger = logger;
    }


    /**
     * Access records go to the Logger at INFO only and, unlike the other methods, are not added to
     * LogHistory.
     */
    @Override
    public void accessRecord(Object msg) {
        if (msg != null) {
            String info = msg.toString();
            logger.log(LogLevel.INFO, info);
        }
    }

    @Override
    public void debug(CharSequence msg) {
        if (msg != null) {
            String strMsg = msg.toString();
            logger.log(LogLevel.FINE, strMsg);
            // LogHistory gets the original CharSequence, not the converted string, and is written
            // whether or not FINE is currently loggable, since this call is not guarded by
            // isDebugEnabled.
            LogHistory.appendLog(msg, "debug");
        }
    }

    @Override
    public void error(CharSequence msg) {
        if (msg != null) {
            String strMsg = msg.toString();
            // Logger.severe is the convenience form of logging at SEVERE, which is the level
            // isErrorEnabled checks.
            logger.severe(strMsg);
            LogHistory.appendLog(msg, "error");
        }
    }

    @Override
    public void info(CharSequence msg) {
        if (msg != null) {
            String strMsg = msg.toString();
            logger.info(strMsg);
            LogHistory.appendLog(msg, "info");
        }
    }

    /**
     * These checks only consult the Logger's level; they do not affect what the logging methods
     * send to LogHistory.
     */
    @Override
    public boolean isDebugEnabled() {
        return logger.isLoggable(LogLevel.FINE);
    }

    @Override
    public boolean isErrorEnabled() {
        return logger.isLoggable(LogLevel.SEVERE);
    }

    @Override
    public boolean isInfoEnabled() {
        return logger.isLoggable(LogLevel.INFO);
    }

    @Override
    public boolean isTraceEnabled() {
        return logger.isLoggable(LogLevel.FINEST);
    }

    @Override
    public boolean isWarnEnabled() {
        return logger.isLoggable(LogLevel.WARNING);
    }

    @Override
    public void trace(CharSequence msg) {
        if (msg != null) {
            String strMsg = msg.toString();
            logger.log(LogLevel.FINEST, strMsg);
            LogHistory.appendLog(msg, "trace");
        }
    }

    @Override
    public void warn(CharSequence msg) {
        if (msg != null) {
            String strMsg = msg.toString();
            logger.warning(strMsg);
            LogHistory.appendLog(msg, "warn");
        }
    }

    /**
     * The Object overloads behave like the CharSequence ones, calling toString on any non-null
     * object.
     */
    @Override
    public void debug(Object o) {
        if (o != null) {
            String info = o.toString();
            logger.log(LogLevel.FINE, info);
            LogHistory.appendLog(o, "debug");
        }
    }

    @Override
    public void error(Object o) {
        if (o != null) {
            String info = o.toString();
            logger.severe(info);
            LogHistory.appendLog(o, "error");
        }
    }

    @Override
    public void info(Object o) {
        if (o != null) {
            String info = o.toString();
            logger.info(info);
            LogHistory.appendLog(o, "info");
        }
    }

    @Override
    public void trace(Object o) {
        if (o != null) {
            String info = o.toString();
            logger.log(LogLevel.FINEST, info);
            LogHistory.appendLog(o, "trace");
        }
    }

    @Override
    public void warn(Object o) {
        if (o != null) {
            String info = o.toString();
            logger.warning(info);
            LogHistory.appendLog(o, "warn");
        }
    }

    /**
     * The throwable is passed to the Logger along with the message; when o is null both are
     * dropped, even if throwable is non-null.
     */
    @Override
    public void debug(Object o, Throwable throwable) {
        if (o != null) {
            String info = o.toString();
            logger.log(LogLevel.FINE, info, throwable);
            LogHistory.appendLog(o, "debug");
        }
    }

    @Override
    public void error(Object o, Throwable throwable) {
        if (o != null) {
            String info = o.toString();
            logger.log(LogLevel.SEVERE, info, throwable);
            LogHistory.appendLog(o, "error");
        }
    }

    @Override
    public void info(Object o, Throwable throwable) {
        if (o != null) {
            String info = o.toString();
            logger.log(LogLevel.INFO, info, throwable);
            LogHistory.appendLog(o, "info");
        }
    }

    @Override
    public void trace(Object o, Throwable throwable) {
        if (o != null) {
            String info = o.toString();
            logger.log(LogLevel.FINEST, info, throwable);
            LogHistory.appendLog(o, "trace");
        }
    }

    @Override
    public void warn(Object o, Throwable throwable) {
        if (o != null) {
            String info = o.toString();
            logger.log(LogLevel.WARNING, info, throwable);
            LogHistory.appendLog(o, "warn");
        }
    }
}
