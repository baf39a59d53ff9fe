// A plain stand-in for the game's server, not the real one. It accepts the client, prints
// every message the client sends, one a line, and sends the client every line read from its
// standard input; a client that connects later first gets every line read so far.
// Run: java stubs/GameServer.java [port]   (the port defaults to 19000)
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class GameServer {
   private static final List<String> lines = new ArrayList<>();
   private static DataOutputStream client;

   public static void main(String[] args) throws IOException {
      ServerSocket server = new ServerSocket(args.length > 0 ? Integer.parseInt(args[0]) : 19000);
      new Thread(GameServer::readInput).start();
      while (true) {
         Socket socket = server.accept();
         DataOutputStream output = new DataOutputStream(socket.getOutputStream());
         synchronized (lines) {
            client = output;
            for (String line : lines) {
               send(line);
            }
         }
         new Thread(() -> print(socket)).start();
      }
   }

   private static void readInput() {
      try {
         BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
         for (String line; (line = reader.readLine()) != null; ) {
            synchronized (lines) {
               lines.add(line);
               send(line);
            }
         }
      } catch (IOException e) {
         System.err.println(e);
      }
   }

   private static void send(String line) {
      try {
         if (client != null) {
            client.writeUTF(line);
            client.flush();
         }
      } catch (IOException e) {
         client = null;
      }
   }

   private static void print(Socket socket) {
      try {
         DataInputStream input = new DataInputStream(socket.getInputStream());
         while (true) {
            System.out.println(input.readUTF());
         }
      } catch (IOException e) {
         System.err.println("client left");
      }
   }
}
