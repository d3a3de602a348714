package vrml;

/**
 * The browser as the nodes and scripts it holds see it.
 */
public class Browser {
}
