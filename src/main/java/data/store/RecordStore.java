/*
 * Contract for keeping download task records and their block records by task id, with callbacks
 * for task lifecycle events and a batch type for grouped record edits. The in-memory
 * implementation only acts on the record and block methods and leaves the callbacks empty.
 */
package data.store;

import app.download2.BlockRecord;
import app.download2.TaskRecord;

import java.util.List;

public interface RecordStore {

  RecordBatch openBatch();

  void clear();

  void deleteAt(int taskId, long time);

  void onStarted(int taskId, String text, long first, long second, int count);

  void onError(int taskId, Throwable error);

  void deleteRecord(int taskId);

  void updateBlockProgress(int taskId, int blockIndex, long progress);

  void removeGroup(int taskId);

  void onPaused(int taskId);

  void addBlock(BlockRecord blockRecord);

  void insert(TaskRecord taskRecord);

  void onFailure(int taskId, Throwable error, long time);

  void onCompleted(int taskId, long time);

  void onConnected(int taskId, long value, String first, String second);

  /**
   * In the in-memory store, the result is a fresh list that the caller may change without
   * affecting storage.
   */
  List<BlockRecord> getBlocks(int taskId);

  TaskRecord getRecord(int taskId);

  void onRetry(int taskId, int i);

  void onProgress(int taskId, long filePos);

  /**
   * The boolean is always true in the in-memory store, even for an unknown id.
   */
  boolean remove(int taskId);

  void update(TaskRecord taskRecord);

  /**
   * Being Iterable over TaskRecord, a batch can be walked with a for-each loop.
   */
  public interface RecordBatch extends Iterable<TaskRecord> {

    void addItem(TaskRecord taskRecord);

    void removeItem(TaskRecord taskRecord);

    void setItem(int i, TaskRecord taskRecord);

    void flush();

  }


}
