package example;

import com.galravo.xmlconnect.XMLConnect;
import com.galravo.xmlconnect.XMLConnectException;

import java.io.File;

/**
 * Example: sends a request through XMLConnect and prints its results.
 * Arguments: request id, then inputs as var=value. XMLConnect loads its native library only on
 * Windows and SunOS, so this loads the stand-in (stubs/native, path in the system property
 * xmlconnect.library) into the same class loader first.
 */
public class XMLConnectExample {

  public static void main(String[] args) throws XMLConnectException {
    System.load(new File(System.getProperty("xmlconnect.library", "stubs/target/native/libEbxJNIClient.so")).getAbsolutePath());
    XMLConnect connect = new XMLConnect();
    for (int i = 1; i < args.length; i++) {
      int eq = args[i].indexOf('=');
      connect.setInput(args[i].substring(0, eq), args[i].substring(eq + 1));
    }
    System.out.println("results=" + connect.sendRequest(args[0]));
    StringBuffer name = new StringBuffer();
    StringBuffer value = new StringBuffer();
    try {
      while (true) {
        connect.getResult(name, value);
        System.out.println(name + " -> " + value);
      }
    } catch (XMLConnectException e) {
      System.out.println(e.getMessage());
    }
  }
}
