/*
 * Holds the event bus's main-thread support and logger, built once in the static initializer from
 * the Android implementation.
 */
package app.eventbus;

import org.greenrobot.eventbus.MainThreadSupport;

import org.greenrobot.eventbus.Logger;

import videocall.VideoUtils;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public abstract class ComponentsHolder {
	public final Logger services;
	public final MainThreadSupport threadSupport;
	public static final ComponentsHolder instance;

	static {
		ComponentsHolder components = null;
		// The Android implementation is only created when the platform check passes
		if (VideoUtils.isMainLooperAvailable()) {
			try {
				AndroidComponentsImpl impl = AndroidComponentsImpl.class.getConstructor().newInstance();
				// The class is abstract, so an empty anonymous subclass is instantiated.
				components = new ComponentsHolder(impl.defaultMainThreadSupport, impl.logger) {};
			} catch (Throwable ignored) {}
		}
		instance = components;
	}

	public ComponentsHolder(MainThreadSupport threadSupport, Logger services) {
		this.threadSupport = threadSupport;
		this.services = services;
	}
}
