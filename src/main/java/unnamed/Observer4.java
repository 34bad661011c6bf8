/*
 * Interface whose one update method receives another Observer4 instance.
 */
package unnamed;

public interface Observer4 {

  void update(Observer4 observable);
}
