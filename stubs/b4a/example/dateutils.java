// Stands in for B4A's DateUtils library module: the app only declares its type.
package b4a.example;

public class dateutils {
}
