/*
 * Immutable, size-balanced binary search tree from long keys to values, with zero-size nodes as
 * leaves. put walks down like get, rebuilds only the nodes on its path and passes each new pair of
 * children to balance, which rotates when needed and rewrites offsets so absolute keys are kept.
 * Untouched subtrees are shared between old and new trees.
 */
package unnamed;

public final class PersistentAvlTree<V> {
   public static final PersistentAvlTree<Object> EMPTY = new PersistentAvlTree<>();
   public final int size;
   public final long key;
   public final V value;
   public final PersistentAvlTree<V> left;
   public final PersistentAvlTree<V> right;

   public PersistentAvlTree() {
      this.size = 0;
      this.key = 0L;
      this.value = null;
      this.left = null;
      this.right = null;
   }

   /**
    * Size counts this node plus both subtrees, so neither child may be null; empty nodes stand in
    * for missing children.
    */
   public PersistentAvlTree(long key, V value, PersistentAvlTree<V> left, PersistentAvlTree<V> right) {
      this.key = key;
      this.value = value;
      this.left = left;
      this.right = right;
      int leftSize = left.size;
      int rightSize = right.size;
      this.size = rightSize + (leftSize + 1);
   }

   // Child keys are stored relative to their parent's key.
   public final V get(long key) {
      int size = this.size;
      if (size == 0) {
         return null;
      } else {
         long nodeKey = this.key;
         if (key < nodeKey) {
            return this.left.get(key - nodeKey);
         } else {
            return key > nodeKey ? this.right.get(key - nodeKey) : this.value;
         }
      }
   }

   /**
    * On an empty node it builds a leaf whose two children are that empty node. For an existing
    * key, the same value reference keeps the node, and balance then returns each ancestor
    * unchanged, so the same root comes back.
    */
   public final PersistentAvlTree put(long key, NodeValue value) {
      if (this.size == 0) {
         return new PersistentAvlTree(key, value, this, this);
      } else {
         long nodeKey = this.key;
         PersistentAvlTree<V> right = this.right;
         PersistentAvlTree<V> left = this.left;
         if (key < nodeKey) {
            return this.balance(left.put(key - nodeKey, value), right);
         } else if (key > nodeKey) {
            return this.balance(left, right.put(key - nodeKey, value));
         } else {
            return value == this.value ? this : new PersistentAvlTree(key, value, left, right);
         }
      }
   }

   // Rotates once or twice when one side holds at least five times as many nodes as the other.
   public final PersistentAvlTree<V> balance(PersistentAvlTree<V> newLeft, PersistentAvlTree<V> newRight) {
      if (newLeft == this.left && newRight == this.right) {
         return this;
      } else {
         long nodeKey = this.key;
         V nodeValue = this.value;
         int leftSize = newLeft.size;
         int rightSize = newRight.size;
         PersistentAvlTree<V> inner;
         // No rotation happens with fewer than two nodes below; with an empty right side, two
         // nodes on the left already trigger one.
         if (leftSize + rightSize > 1) {
            if (leftSize >= rightSize * 5) {
               inner = newLeft.right;
               int innerSize = inner.size;
               PersistentAvlTree<V> outer = newLeft.left;
               // Single rotation applies when the inner grandchild side is under twice the outer
               // one. Example: a node at offset 10 with its left child at offset -6 becomes that
               // child at offset 4 above the old node at offset 6; the inner subtree gains -6
               // because it moves under the old node.
               if (innerSize < outer.size * 2) {
                  return new PersistentAvlTree(newLeft.key + nodeKey, newLeft.value, outer, new PersistentAvlTree(-newLeft.key, nodeValue, inner.withKey(inner.key + newLeft.key), newRight));
               }

               // Otherwise a double rotation runs: the inner grandchild becomes the root, and its
               // two subtrees are rebased onto the nodes on either side.
               return new PersistentAvlTree(inner.key + newLeft.key + nodeKey, inner.value, new PersistentAvlTree(-inner.key, newLeft.value, outer, inner.left.withKey(inner.left.key + inner.key)), new PersistentAvlTree(-newLeft.key - inner.key, nodeValue, inner.right.withKey(inner.right.key + inner.key + newLeft.key), newRight));
            }

            // Mirror of the left-heavy case.
            if (rightSize >= leftSize * 5) {
               inner = newRight.left;
               int innerSize = inner.size;
               PersistentAvlTree<V> outer = newRight.right;
               if (innerSize < outer.size * 2) {
                  return new PersistentAvlTree(newRight.key + nodeKey, newRight.value, new PersistentAvlTree(-newRight.key, nodeValue, newLeft, inner.withKey(inner.key + newRight.key)), outer);
               }

               return new PersistentAvlTree(inner.key + newRight.key + nodeKey, inner.value, new PersistentAvlTree(-newRight.key - inner.key, nodeValue, newLeft, inner.left.withKey(inner.left.key + inner.key + newRight.key)), new PersistentAvlTree(-inner.key, newRight.value, inner.right.withKey(inner.right.key + inner.key), outer));
            }
         }

         return new PersistentAvlTree<>(nodeKey, nodeValue, newLeft, newRight);
      }
   }

   /**
    * Returns this for an empty node or an equal key, so rebasing an empty subtree allocates
    * nothing.
    */
   public final PersistentAvlTree<V> withKey(long newKey) {
      if (this.size != 0 && newKey != this.key) {
         return new PersistentAvlTree<>(newKey, this.value, this.left, this.right);
      } else {
         return this;
      }
   }
}
