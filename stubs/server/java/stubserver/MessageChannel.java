/*
 * Replacement server (stand-in for the app's own server): the TCP message channel that the app's
 * SocketTask polls (MessageHost:MessagePort from CheckIMEI). A frame is big-endian:
 * length(4, header 23 + body) | cmd(2) | type(1) | timestamp(8, ms) | userId(8) | UTF-8 body.
 * The app sends type 0x0B; the reply is the user's oldest queued message as type 0x15, or an empty
 * 0x0B frame when none waits. One frame each way, then the connection closes.
 */
package stubserver;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Deque;

final class MessageChannel implements Runnable {

    private static final int HEADER = 23;
    private final Server server;
    private final ServerSocket socket;

    MessageChannel(Server server, int port) throws IOException {
        this.server = server;
        this.socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    }

    int port() {
        return socket.getLocalPort();
    }

    void start() {
        Thread thread = new Thread(this, "stubserver-message");
        thread.setDaemon(true);
        thread.start();
    }

    void close() throws IOException {
        socket.close();
    }

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                client.setSoTimeout(10000);
                serve(client);
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    Server.log("message socket: " + e);
                }
            }
        }
    }

    private void serve(Socket client) throws IOException {
        DataInputStream in = new DataInputStream(client.getInputStream());
        int length = in.readInt();
        short cmd = in.readShort();
        in.readByte();
        in.readLong();
        long userId = in.readLong();
        in.readFully(new byte[Math.max(0, length - HEADER)]);

        String message;
        synchronized (server.state()) {
            Deque<String> queue = server.state().messages.get(userId);
            message = queue == null ? null : queue.poll();
        }
        byte[] body = (message == null ? "" : message).getBytes(StandardCharsets.UTF_8);
        DataOutputStream out = new DataOutputStream(client.getOutputStream());
        out.writeInt(HEADER + body.length);
        out.writeShort(cmd);
        out.writeByte(message == null ? 0x0B : 0x15);
        out.writeLong(System.currentTimeMillis());
        out.writeLong(userId);
        out.write(body);
        out.flush();
        if (message != null) {
            Server.log("message to UserID=" + userId + ": " + message);
        }
    }
}
