package com.app.gwcapplication;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import server.AppServer;

/** Runs the server stand-in on a data folder that each test writes. */
public abstract class ServerTest {
	static final long HUNG = 10000;
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	HttpServer server;

	@Before
	public void startServer() throws IOException {
		server = AppServer.start(folder.getRoot().toPath());
	}

	@After
	public void stopServer() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	void write(String path, String text) throws IOException {
		Path p = folder.getRoot().toPath().resolve(path);
		Files.createDirectories(p.getParent());
		Files.writeString(p, text);
	}

	/** Stops the stand-in and takes its port with a server that answers nothing, then resets all after HUNG ms. */
	ServerSocket hang() throws IOException {
		stopServer();
		ServerSocket hung = new ServerSocket(80, 50, InetAddress.getByName("127.0.0.1"));
		new Thread(() -> {
			try {
				Thread.sleep(HUNG);
				hung.close();
			} catch (Exception e) {
			}
		}).start();
		return hung;
	}
}
