package unnamed;

public final class wf5 {
  public static final int a;

  // Major version of the running Java, read from "java.version"; 6 when it can't be parsed.
  static {
    String version = System.getProperty("java.version");
    int majorVersion = -1;
    try {
      String[] components = version.split("[._]");
      int javaVersion = Integer.parseInt(components[0]);
      // Version strings before 9 start with "1.", so "1.8.0_292" gives 8, while "17.0.2" gives 17.
      if (javaVersion == 1 && components.length > 1) {
        javaVersion = Integer.parseInt(components[1]);
      }
      majorVersion = javaVersion;
    } catch (NumberFormatException ignored) {
    }

    // Fall back to the leading digits of the version string.
    if (majorVersion == -1) {
      // A string like "21-ea" fails the parse above but yields 21 here. With no leading digit, the
      // value stays at -1.
      try {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < version.length(); i++) {
          char c = version.charAt(i);
          if (Character.isDigit(c)) {
            sb.append(c);
          } else {
            break;
          }
        }
        int v = Integer.parseInt(sb.toString());
        majorVersion = v;
      } catch (NumberFormatException ignored) {
      }
    }

    if (majorVersion == -1) {
      majorVersion = 6;
    }
    a = majorVersion;
  }
}
