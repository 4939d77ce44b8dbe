package app.eventbus;

import app.threading.ThreadSupport;

import app.coroutine.ComponentLogger;

import videocall.VideoUtils;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public abstract class ComponentsHolder {
	public final ComponentLogger services;
	public final ThreadSupport threadSupport;
	public static final ComponentsHolder instance;

	static {
		ComponentsHolder components = null;
		// The Android implementation is only created when the platform check passes
		if (VideoUtils.isMainLooperAvailable()) {
			try {
				components = (ComponentsHolder) AndroidComponentsImpl.class.getConstructor().newInstance();
			} catch (Throwable ignored) {}
		}
		// Stays null when the main looper is unavailable or the reflective construction throws
		// anything, so readers of instance must handle null.
		instance = components;
	}

	public ComponentsHolder(ThreadSupport threadSupport, ComponentLogger services) {
		this.threadSupport = threadSupport;
		this.services = services;
	}
}
