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
        byte b1 = this.connection.dis.readByte();
        if (this.connection.hasKey) {
          b1 = NetClient.decrypt(this.connection, b1);
        }
        
        int i = 0;

        byte[] data = null;

        // -32 marks a command with a 4-byte length
        if (b1 == -32)
        {
          b1 = this.connection.dis.readByte();
          if (this.connection.hasKey) {
            b1 = NetClient.decrypt(this.connection, b1);
          }

          byte b2 = this.connection.hasKey ? NetClient.decrypt(this.connection, this.connection.dis.readByte()) : this.connection.dis.readByte();
          byte b3 = this.connection.hasKey ? NetClient.decrypt(this.connection, this.connection.dis.readByte()) : this.connection.dis.readByte();
          byte b4 = this.connection.hasKey ? NetClient.decrypt(this.connection, this.connection.dis.readByte()) : this.connection.dis.readByte();
          byte b5 = this.connection.hasKey ? NetClient.decrypt(this.connection, this.connection.dis.readByte()) : this.connection.dis.readByte();
          int b = (b2 & 0xFF) << 24 | (b3 & 0xFF) << 16 | (b4 & 0xFF) << 8 | b5 & 0xFF;
          i = b; }
        else if (this.connection.hasKey) {
          int b1_ = NetClient.decrypt(this.connection, this.connection.dis.readByte());
          int b2 = NetClient.decrypt(this.connection, this.connection.dis.readByte());
          i = (b1_ & 0xFF) << 8 | b2 & 0xFF;
        }
        else {
          i = this.connection.dis.readUnsignedShort();
        }
        if (i < 0) {
          throw new IOException("Invalid message length: " + i);
        }
        // grow the buffer as bytes arrive instead of trusting the announced length up front
        data = new byte[Math.min(i, 65535)];
        int tag = 0;
        int endTag = 0;
        while ((tag != -1) && (endTag < i)) {
          if (endTag == data.length) {
            byte[] grown = new byte[(int) Math.min((long) i, (long) data.length * 2L)];
            System.arraycopy(data, 0, grown, 0, endTag);
            data = grown;
          }
          if ((tag = this.connection.dis.read(data, endTag, data.length - endTag)) > 0) {
            endTag += tag;
            // each part of the body counts once, the 5 header bytes with the first part
            this.connection.recvBytes += tag + (endTag == tag ? 5 : 0);
            int speed = NetClient.getInstance().recvBytes + NetClient.getInstance().sentBytes;
            this.connection.trafficText = (speed / 1024 + "." + speed % 1024 / 102 + "Kb");
          }
        }
        if (endTag < i) {
          throw new IOException("Stream closed before message was complete");
        }
        if (this.connection.hasKey) {
          for (int k = 0; k < data.length; k++) {
            data[k] = NetClient.decrypt(this.connection, data[k]);
          }
        }
        Message dataHolder = new Message(b1, data);

        try
        {
          if (dataHolder.command == -27)
          {
            handleExtended(dataHolder);
          } else
            this.connection.handler.onMessage(dataHolder);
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

  private void handleExtended(Message packet)
  {
    try
    {
      int i = packet.reader().readByte();
      this.connection.key = new byte[i];
      for (int j = 0; j < i; j++) {
        this.connection.key[j] = packet.reader().readByte();
      }
      for (int j = 0; j < this.connection.key.length - 1; j++) {
        this.connection.key[j + 1] ^= this.connection.key[j];
      }
      this.connection.hasKey = true;
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
