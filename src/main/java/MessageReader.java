/*
 * Reads framed messages from the connection on its own thread until the stream fails, then reports
 * a disconnect or failed connect. Each frame has a command byte and a 2-byte length, or after a
 * -32 marker a real command byte and a 4-byte length; once a key exists every header and body byte
 * passes through NetClient.decrypt in arrival order. The body is read in growing chunks and
 * traffic counters are updated per chunk. Command -27 installs the key through readKey; every
 * other message goes to the connection's handler, whose exceptions are printed without stopping
 * the loop.
 */
import java.io.IOException;

final class MessageReader
  implements Runnable
{
  private NetClient connection;

  MessageReader(NetClient conn)
  {
    this.connection = conn;
  }

  public final void run()
  {
    try
    {
      while (this.connection.isConnected())
      {
        byte command = this.connection.dis.readByte();
        if (this.connection.hasKey) {
          command = NetClient.decrypt(this.connection, command);
        }
        
        int length = 0;

        byte[] data = null;

        // -32 marks a command with a 4-byte length
        if (command == -32)
        {
          command = this.connection.dis.readByte();
          if (this.connection.hasKey) {
            command = NetClient.decrypt(this.connection, command);
          }

          byte b2 = this.connection.hasKey ? NetClient.decrypt(this.connection, this.connection.dis.readByte()) : this.connection.dis.readByte();
          byte b3 = this.connection.hasKey ? NetClient.decrypt(this.connection, this.connection.dis.readByte()) : this.connection.dis.readByte();
          byte b4 = this.connection.hasKey ? NetClient.decrypt(this.connection, this.connection.dis.readByte()) : this.connection.dis.readByte();
          byte b5 = this.connection.hasKey ? NetClient.decrypt(this.connection, this.connection.dis.readByte()) : this.connection.dis.readByte();
          // Big-endian: bytes 0, 1, 0, 0 give a length of 65536.
          length = (b2 & 0xFF) << 24 | (b3 & 0xFF) << 16 | (b4 & 0xFF) << 8 | b5 & 0xFF;
        }
        else if (this.connection.hasKey) {
          int lengthHigh = NetClient.decrypt(this.connection, this.connection.dis.readByte());
          int lengthLow = NetClient.decrypt(this.connection, this.connection.dis.readByte());
          length = (lengthHigh & 0xFF) << 8 | lengthLow & 0xFF;
        }
        else {
          length = this.connection.dis.readUnsignedShort();
        }
        // Only the 4-byte form can go negative, when its top bit is set.
        if (length < 0) {
          throw new IOException("Invalid message length: " + length);
        }
        // grow the buffer as bytes arrive instead of trusting the announced length up front
        data = new byte[Math.min(length, 65535)];
        int chunk = 0;
        int received = 0;
        while ((chunk != -1) && (received < length)) {
          if (received == data.length) {
            // Doubling is capped at the announced length: for 200000 the buffer goes 65535,
            // 131070, 200000, so at the end data.length equals length.
            byte[] grown = new byte[(int) Math.min(length, data.length * 2L)];
            System.arraycopy(data, 0, grown, 0, received);
            data = grown;
          }
          // A read returning -1 ends the loop, and the check below then raises an exception for
          // the short body.
          if ((chunk = this.connection.dis.read(data, received, data.length - received)) > 0) {
            received += chunk;
            // each part of the body counts once, the 5 header bytes with the first part
            this.connection.recvBytes += chunk + (received == chunk ? 5 : 0);
            int traffic = NetClient.getInstance().recvBytes + NetClient.getInstance().sentBytes;
            // Uses the NetClient singleton's counters; 2560 bytes shows as "2.5Kb", the decimal
            // digit being tenths of 1024 rounded down.
            this.connection.trafficText = (traffic / 1024 + "." + traffic % 1024 / 102 + "Kb");
          }
        }
        if (received < length) {
          throw new IOException("Stream closed before message was complete");
        }
        // The body is decrypted only after it is complete, in byte order.
        if (this.connection.hasKey) {
          for (int k = 0; k < data.length; k++) {
            data[k] = NetClient.decrypt(this.connection, data[k]);
          }
        }
        Message message = new Message(command, data);

        try
        {
          if (message.command == -27)
          {
            readKey(message);
          } else
            this.connection.handler.onMessage(message);
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    }
    catch (Exception e)
    {
      // read failed or stream closed; fall through to the disconnect handling
    }

    // An outer failure ends the loop; connections dropped within 500 ms of connecting count as
    // failed connects rather than disconnects.
    if (this.connection.active) {
      if (this.connection.handler != null) {
        if (System.currentTimeMillis() - this.connection.connectTime > 500L)
          this.connection.handler.onDisconnected();
        else {
          this.connection.handler.onConnectFailed();
        }
      }
      if (this.connection.socket != null)
        NetClient.cleanup(this.connection);
    }
  }

  private void readKey(Message packet)
  {
    try
    {
      // The first byte gives the key length, followed by that many key bytes.
      int keyLength = packet.reader().readByte();
      this.connection.key = new byte[keyLength];
      for (int j = 0; j < keyLength; j++) {
        this.connection.key[j] = packet.reader().readByte();
      }
      // Each byte is XORed with the already updated byte before it, a running XOR: 1, 2, 4 becomes
      // 1, 3, 7.
      for (int j = 0; j < this.connection.key.length - 1; j++) {
        this.connection.key[j + 1] ^= this.connection.key[j];
      }
      // Set last, so bytes already read stay undecrypted and every later frame is decrypted.
      this.connection.hasKey = true;
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
