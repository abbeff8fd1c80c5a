/*
 * Function-reference object for Member.isSynthetic. invoke casts its argument to Member, which
 * throws for other types, and returns the flag. name, owner and signature describe the referenced
 * method.
 */
package unnamed

import java.lang.reflect.Member

class MemberSyntheticCheck : FunctionReferenceBase(1), Function1<Any?, Any?> {
	
	override fun invoke(p1: Any?): Any? {
		val member = p1 as Member
		return member.isSynthetic
	}
	
	override val name: String
		get() = "isSynthetic"
	override val owner: ItemTyped
		get() = ServiceLocator.getAdapter(Member::class.java)
	override val signature: String
		get() = "isSynthetic()Z"
	
	companion object {
		val instance = MemberSyntheticCheck()
	}
}
