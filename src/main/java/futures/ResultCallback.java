/*
 * Receives a finished future's value through onSuccess or its failure through onFailure.
 */
package futures;

public interface ResultCallback {
  void onSuccess(Object result);

  void onFailure(Throwable t);
}
