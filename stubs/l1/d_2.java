// Stand-in for the PDF viewer's load-complete listener: told the page count once loading ends.
package l1;

public interface d_2 {
    void a(int pageCount);
}
