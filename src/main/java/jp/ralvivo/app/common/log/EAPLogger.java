/*
 * Routes log calls made through static methods to a list of registered Log sinks. The static v, d,
 * i, w and e methods forward to a LoggerImpl, which loops over the sinks added with addLog. Each
 * sink formats the message and any throwable in printLog, resolves a tag, and writes through its
 * own log method. DebugLog is a sink that writes to android.util.Log, taking the tag from an
 * explicit value or from the caller's stack frame. With no sinks added, every call does nothing.
 */
package jp.ralvivo.app.common.log;

import android.annotation.SuppressLint;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EAPLogger {

  /**
   * Shared by all static entry points and wrapped as a synchronized list, so add, size and get
   * each run under the list's lock.
   */
  private final static List<Log> logs = Collections.synchronizedList((new ArrayList<Log>()));
  /**
   * Fan-out logger that every static method forwards to and that tag returns.
   */
  private final static LoggerImpl delegate = new LoggerImpl();

  /**
   * Sinks are called in the order they were added; adding the same sink twice makes it write each
   * message twice.
   */
  public synchronized static void addLog(Log log) {
    logs.add(log);
  }

  /**
   * Builds the current thread's call stack from a new Throwable and appends one frame per line
   * after msg. It is sent at debug level as plain text with no exception attached, and the first
   * frame listed is stackTrace itself.
   */
  public static void stackTrace(String msg) {
    final StringBuilder sb = new StringBuilder(msg);
    final Throwable t = new Throwable();
    final StackTraceElement[] stackTraces = t.getStackTrace();

    for (StackTraceElement stackTrace : stackTraces) {
      sb.append("\n");
      sb.append(stackTrace);
    }

    delegate.d(sb.toString());
  }

  public static void v(final String message) {
    delegate.v(message);
  }

  public static void v(final String message, Object... args) {
    delegate.v(message, args);
  }

  public static void d(final String message) {
    delegate.d(message);
  }

  public static void d(final String message, Object... args) {
    delegate.d(message, args);
  }

  public static void d(Throwable t) {
    delegate.d(t);
  }

  public static void i(final String message) {
    delegate.i(message);
  }

  public static void i(final String message, Object... args) {
    delegate.i(message, args);
  }

  public static void i(final Throwable t) {
    delegate.i(t);
  }

  public static void w(final String message) {
    delegate.w(message);
  }

  public static void w(final String message, Object... args) {
    delegate.w(message, args);
  }

  public static void w(final Throwable t) {
    delegate.w(t);
  }

  public static void e(final String message) {
    delegate.e(message);
  }

  public static void e(final String message, Object... args) {
    delegate.e(message, args);
  }

  public static void e(final Throwable t) {
    delegate.e(t);
  }

  /**
   * Puts the tag into every registered sink's thread-local slot for the calling thread, then
   * returns the fan-out logger so a chain such as tag("Net").d("x") can use it. getTag clears the
   * slot after one read, so the tag labels one message; if none follows, it stays pending for the
   * next call on this thread.
   */
  public static Log tag(final String tag) {
    final int size = logs.size();
    for (int i = 0; i < size; i++) {
      logs.get(i).explicitTag.set(tag);
    }
    return delegate;
  }

  public abstract static class Log {
    /**
     * Held per thread, so a tag set on one thread never labels another thread's messages.
     */
    final ThreadLocal<String> explicitTag = new ThreadLocal<>();

    public void v(final String message) {
      printLog(android.util.Log.VERBOSE, message, null);
    }

    public void v(final String message, Object... args) {
      printLog(android.util.Log.VERBOSE, message, null, args);
    }

    public void d(final String message) {
      printLog(android.util.Log.DEBUG, message, null);
    }

    public void d(final String message, Object... args) {
      printLog(android.util.Log.DEBUG, message, null, args);
    }

    public void d(Throwable t) {
      printLog(android.util.Log.DEBUG, null, t);
    }

    public void i(final String message) {
      printLog(android.util.Log.INFO, message, null);
    }

    public void i(final String message, Object... args) {
      printLog(android.util.Log.INFO, message, null, args);
    }

    public void i(final Throwable t) {
      printLog(android.util.Log.INFO, null, t);
    }

    public void w(final String message) {
      printLog(android.util.Log.WARN, message, null);
    }

    public void w(final String message, Object... args) {
      printLog(android.util.Log.WARN, message, null, args);
    }

    public void w(final Throwable t) {
      printLog(android.util.Log.WARN, null, t);
    }

    public void e(final String message) {
      printLog(android.util.Log.ERROR, message, null);
    }

    public void e(final String message, Object... args) {
      printLog(android.util.Log.ERROR, message, null, args);
    }

    public void e(final Throwable t) {
      printLog(android.util.Log.ERROR, null, t);
    }

    /**
     * With only a message, args are merged in with String.format, so d("id=%d", 7) logs id=7. With
     * only a throwable, the message becomes its printed stack trace and args are ignored. With
     * both, the trace is appended after a newline.
     */
    private void printLog(int level, String message, Throwable t, Object... args) {
      if (message == null) {
        if (t != null) {
          message = getStackTrace(t);
        }
      } else {
        if (args != null && args.length > 0) {
          message = formatMessage(message, args);
        }
        if (t != null) {
          message += "\n" + getStackTrace(t);
        }
      }
      // The tag is resolved here so subclasses such as DebugLog can replace getTag while sharing
      // this formatting.
      String tag = getTag();
      log(level, tag, message, t);
    }

    /**
     * Captures into a string the same text Throwable.printStackTrace prints, including any causes.
     */
    private String getStackTrace(Throwable t) {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      t.printStackTrace(pw);
      pw.flush();
      return sw.toString();
    }

    private String formatMessage(String message, Object... args) {
      if (args == null || args.length == 0) return message;
      return String.format(message, args);
    }

    /**
     * Returns the explicit tag at most once, because reading it clears the thread-local slot; with
     * none set it returns null, which DebugLog replaces with a caller tag.
     */
    protected String getTag() {
      final String tag = explicitTag.get();
      if (tag != null) {
        explicitTag.remove();
      }
      return tag;
    }

    /**
     * Writes the message with the given priority and tag.
     */
    protected abstract void log(final int priority, final String tag, String message, Throwable t);
  }

  /**
   * A {@link EAPLogger.Log} implementation that automatically infers the tag from the calling class
   * name and logs using {@link android.util.Log}.
   */
  public static class DebugLog extends Log {
    private static final String CALLER_INFO_FORMAT = "%s(%s:%s)";
    /**
     * Frame index of the code that called EAPLogger: 0 is DebugLog.getTag, 1 printLog, 2 the
     * sink's level method, 3 LoggerImpl's loop, 4 the static EAPLogger method and 5 its caller.
     * Adding or removing a layer on that path makes the tag name the wrong frame.
     */
    private static final int CALL_STACK_INDEX = 5;
    /**
     * Matches trailing numbered anonymous-class suffixes such as $1 or $1$2.
     */
    private static final Pattern ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$");

    @SuppressLint("LogNotTimber")
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
      // The throwable is not passed on because printLog has already added its stack trace to
      // message.
      android.util.Log.println(priority, tag, message);
    }

    /**
     * Returns the explicitly set tag if there is one, otherwise a tag built from the
     * calling stack element.
     */
    @Override
    protected final String getTag() {
      String tag = super.getTag();
      if (tag != null) {
        return tag;
      }

      StackTraceElement[] stackTrace = new Throwable().getStackTrace();
      // A stack of six frames or fewer, as when frames are stripped, cannot reach the caller, so
      // this throws instead of indexing out of bounds.
      if (stackTrace.length <= CALL_STACK_INDEX) {
        throw new IllegalStateException("Synthetic stacktrace didn't have enough elements: are you using proguard?");
      }
      return createStackElementTag(stackTrace[CALL_STACK_INDEX]);
    }

    /**
     * Create a tag for the {@code element} in the format
     * {@code {className}({fileName}:{lineNumber})}, with anonymous class suffixes removed.
     * <p/>
     * Note: This will not be called if a manual tag was specified.
     */
    private String createStackElementTag(StackTraceElement element) {
      // For example, jp.ralvivo.app.ui.TopActivity$1 loses $1 and then its package, giving
      // TopActivity(TopActivity.java:120) for a call on that line; a named inner class keeps its
      // $Name part.
      String tag = element.getClassName();
      final Matcher m = ANONYMOUS_CLASS.matcher(tag);
      if (m.find()) {
        tag = m.replaceAll("");
      }
      tag = tag.substring(tag.lastIndexOf('.') + 1);
      return String.format(CALLER_INFO_FORMAT, tag, element.getFileName(), element.getLineNumber());
    }
  }

  /**
   * A {@link EAPLogger.Log} implementation that distributes all logging calls to each {@link EAPLogger.Log} member of
   * {@link EAPLogger#logs}.
   */
  private static final class LoggerImpl extends Log {
    /**
     * Each level method is overridden, so LoggerImpl never formats or tags a message itself; every
     * sink does both on its own, resolving its own tag.
     */
    @Override
    public void v(final String message) {
      for (Log log : logs) {
        log.v(message);
      }
    }

    @Override
    public void v(final String message, Object... args) {
      for (Log log : logs) {
        log.v(message, args);
      }
    }

    @Override
    public void d(final String message) {
      for (Log log : logs) {
        log.d(message);
      }
    }

    @Override
    public void d(final String message, Object... args) {
      for (Log log : logs) {
        log.d(message, args);
      }
    }

    @Override
    public void d(final Throwable t) {
      for (Log log : logs) {
        log.d(t);
      }
    }

    @Override
    public void i(final String message) {
      for (Log log : logs) {
        log.i(message);
      }
    }

    @Override
    public void i(final String message, Object... args) {
      for (Log log : logs) {
        log.i(message, args);
      }
    }

    @Override
    public void i(final Throwable t) {
      for (Log log : logs) {
        log.i(t);
      }
    }

    @Override
    public void w(final String message) {
      for (Log log : logs) {
        log.w(message);
      }
    }

    @Override
    public void w(final String message, Object... args) {
      for (Log log : logs) {
        log.w(message, args);
      }
    }

    @Override
    public void w(final Throwable t) {
      for (Log log : logs) {
        log.w(t);
      }
    }

    @Override
    public void e(final String message) {
      for (Log log : logs) {
        log.e(message);
      }
    }

    @Override
    public void e(final String message, Object... args) {
      for (Log log : logs) {
        log.e(message, args);
      }
    }

    @Override
    public void e(Throwable t) {
      for (Log log : logs) {
        log.e(t);
      }
    }

    /**
     * Forwards an already formatted message straight to every sink's log, bypassing their
     * formatting and tag lookup.
     */
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
      for (Log log : logs) {
        log.log(priority, tag, message, t);
      }
    }
  }
}
