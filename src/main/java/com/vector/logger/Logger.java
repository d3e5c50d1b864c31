/*
 * Sends log lines to android.util.Log under one tag and drops every call whose priority is below a
 * static threshold. Each public method checks that threshold before taking the lock. Under the
 * lock it formats the text, adds a timestamp, the caller's file and line (found by walking the
 * stack) and the thread id, then calls Log. The threshold is shared by all callers and starts
 * above every priority, so nothing is written until setDebug(true) or setLevel lowers it.
 */
package com.vector.logger;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class Logger {

	/**
	 * Created lazily by getLogger; the constructor is private, so the instance fields below exist
	 * once.
	 */
	private static Logger instance;

	// 8 is above every Log priority, so nothing is logged
	private static int logLevel = 8;

	private String tagName = "vector";

	/**
	 * Serializes message building and the Log call across threads; the level checks read logLevel
	 * outside it.
	 */
	private Lock lock = new ReentrantLock();

	private static boolean debug;

	private Logger() {
	}

	/**
	 * true sets the threshold to Log.DEBUG (3), so d, i, w, s and e pass while v (VERBOSE, 2) is
	 * dropped; false restores 8 and silences all. Either way it overwrites a value given to
	 * setLevel.
	 */
	public static void setDebug(boolean isDebug) {
		debug = isDebug;

		if (debug) {
			logLevel = Log.DEBUG;
		} else {
			logLevel = 8;
		}
	}

	public synchronized static Logger getLogger() {
		if (instance == null) {
			instance = new Logger();
		}
		return instance;
	}

	/**
	 * Walks the current stack and skips native frames, the Thread frame of getStackTrace itself
	 * and frames of this Logger class. The first frame left is the code that called the public log
	 * method, returned as "[File.java:line]"; null when every frame is skipped.
	 */
	private String getFunctionName() {
		StackTraceElement[] sts = Thread.currentThread().getStackTrace();

		for (StackTraceElement st : sts) {
			if (st.isNativeMethod())
				continue;

			if (st.getClassName().equals(Thread.class.getName()))
				continue;

			if (st.getClassName().equals(this.getClass().getName()))
				continue;

			return "[" + st.getFileName() + ":" + st.getLineNumber() + "]";
		}

		return null;
	}
	
	/**
	 * Builds "time - [File:line] - threadId - msg". Without a caller frame it is "time - msg".
	 */
	private String createMessage(String msg) {
		String functionName = getFunctionName();
		long threadId = Thread.currentThread().getId();
		SimpleDateFormat formatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss:SSS", Locale.CHINA);
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		String time_str = formatter.format(curDate);
		
		String message = msg;
		if(functionName != null) {
			message = functionName+" - "+String.valueOf(threadId)+" - "+message;
		}
		message = time_str+" - "+message;
		
		return message;
	}

	public void i(String format, Object... args) {
		if (logLevel <= Log.INFO) {
			String message;
			lock.lock();
			try {
				String msg = getInputString(format, args);
				message = createMessage(msg);
				Log.i(tagName, message);
			} finally {
				lock.unlock();
			}
		}
	}

	public void i(String msg) {
		if (logLevel <= Log.INFO) {
			String message;
			lock.lock();
			try {
				message = createMessage(msg);
				Log.i(tagName, message);
			} finally {
				lock.unlock();
			}
		}
	}

	public void v(String format, Object... args) {
		if (logLevel <= Log.VERBOSE) {
			String message;
			lock.lock();
			try {
				String msg = getInputString(format, args);
				message = createMessage(msg);
				Log.v(tagName, message);
			} finally {
				lock.unlock();
			}
		}
	}

	public void d(String format, Object... args) {
		if (logLevel <= Log.DEBUG) {
			String message;
			lock.lock();
			try {
				String msg = getInputString(format, args);
				message = createMessage(msg);
				Log.d(tagName, message);
			} finally {
				lock.unlock();
			}
		}
	}

	public void d(String msg) {
		if (logLevel <= Log.DEBUG) {
			String message;
			lock.lock();
			try {
				message = createMessage(msg);
				Log.d(tagName, message);
			} finally {
				lock.unlock();
			}
		}
	}

	public void e(String format, Object... args) {
		if (logLevel <= Log.ERROR) {
			String message;
			lock.lock();
			try {
				String msg = getInputString(format, args);
				message = createMessage(msg);
				Log.e(tagName, message);
			} finally {
				lock.unlock();
			}
		}
	}

	/**
	 * A null format gives a fixed placeholder text instead of failing. A format that does not
	 * match args makes String.format throw, and the caller's finally still releases the lock.
	 */
	private String getInputString(String format, Object... args) {
		if (format == null)
			return "null log format";

		return String.format(format, args);
	}

	/**
	 * Writes at ERROR: the caller position when found, the exception's toString and CRLF, then one
	 * "[ File:line ]" line per frame of e, skipping null frames. A null e fails at getStackTrace
	 * inside the try, so the lock is still released.
	 */
	public void error(Throwable e) {
		if (logLevel <= Log.ERROR) {
			StringBuilder messageBuilder = new StringBuilder();
			lock.lock();
			try {
				String functionName = getFunctionName();
				StackTraceElement[] stackTraces = e.getStackTrace();

				if (functionName != null) {
					messageBuilder.append(functionName);
					messageBuilder.append(" - ");
					messageBuilder.append(e);
					messageBuilder.append("\r\n");
				} else {
					messageBuilder.append(e);
					messageBuilder.append("\r\n");
				}

				if (stackTraces != null && stackTraces.length > 0) {
					for (StackTraceElement stackTrace : stackTraces) {
						if (stackTrace == null)
							continue;
						messageBuilder.append("[ ");
						messageBuilder.append(stackTrace.getFileName());
						messageBuilder.append(":");
						messageBuilder.append(stackTrace.getLineNumber());
						messageBuilder.append(" ]\r\n");
					}
				}

				Log.e(tagName, messageBuilder.toString());
			} finally {
				lock.unlock();
			}
		}
	}

	public void w(String format, Object... args) {
		if (logLevel <= Log.WARN) {
			lock.lock();
			try {
				String msg = getInputString(format, args);
				String message = createMessage(msg);
				Log.w(tagName, message);
			} finally {
				lock.unlock();
			}
		}
	}

	public void s(String format, Object... args) {
		// Same threshold as w, but the tag gets a "_s" suffix, so with the default tag it shows as
		// "vector_s".
		if (logLevel <= Log.WARN) {
			lock.lock();
			try {
				String msg = getInputString(format, args);
				String message = createMessage(msg);
				Log.w(tagName + "_s", message);
			} finally {
				lock.unlock();
			}
		}
	}

	/**
	 * Builds the same text as error(Throwable) and logs it under the plain tag, not the "_s" one.
	 */
	public void s(Throwable e) {
		if (logLevel <= Log.ERROR) {
			StringBuilder messageBuilder = new StringBuilder();
			lock.lock();
			try {
				String functionName = getFunctionName();
				StackTraceElement[] stackTraces = e.getStackTrace();

				if (functionName != null) {
					messageBuilder.append(functionName);
					messageBuilder.append(" - ");
					messageBuilder.append(e);
					messageBuilder.append("\r\n");
				} else {
					messageBuilder.append(e);
					messageBuilder.append("\r\n");
				}

				if (stackTraces != null && stackTraces.length > 0) {
					for (StackTraceElement stackTrace : stackTraces) {
						if (stackTrace == null)
							continue;
						messageBuilder.append("[ ");
						messageBuilder.append(stackTrace.getFileName());
						messageBuilder.append(":");
						messageBuilder.append(stackTrace.getLineNumber());
						messageBuilder.append(" ]\r\n");
					}
				}

				Log.e(tagName, messageBuilder.toString());
			} finally {
				lock.unlock();
			}
		}
	}

	/**
	 * Any int becomes the threshold. For example Log.WARN (5) lets w, s, e and error through and
	 * drops v, d and i; 8 or more drops all.
	 */
	public void setLevel(int level) {
		lock.lock();
		try {
			logLevel = level;
		} finally {
			lock.unlock();
		}

	}
}
