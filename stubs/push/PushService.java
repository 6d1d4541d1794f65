/*
 * Stand-in for the push-message service (AirBop's servers over GCM), which
 * can't be had here. It keeps the devices that register, in this process, and
 * delivers a message sent to a registration id to that device.
 */
package push;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class PushService {

	/** A registered device: what a delivered message is handed to. */
	public interface Device {
		void onMessage(String message);
	}

	private static final Map<String, Device> devices = new ConcurrentHashMap<>();
	private static final Map<String, String> packages = new ConcurrentHashMap<>();

	private PushService() {
	}

	/** Registers a device of the given app and returns its registration id. */
	public static String register(String packageName, Device device) {
		String id = UUID.randomUUID().toString();
		devices.put(id, device);
		packages.put(id, packageName);
		return id;
	}

	/** The registration ids of the given app's devices. */
	public static List<String> registrations(String packageName) {
		List<String> ids = new ArrayList<>();
		for (Map.Entry<String, String> e : packages.entrySet()) {
			if (e.getValue().equals(packageName)) {
				ids.add(e.getKey());
			}
		}
		return ids;
	}

	/** Delivers a message to a registered device; false when the id is unknown. */
	public static boolean send(String registrationId, String message) {
		Device device = devices.get(registrationId);
		if (device == null) {
			return false;
		}
		device.onMessage(message);
		return true;
	}
}
