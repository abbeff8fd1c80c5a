/*
 * Turns payment orders into request bodies and payment responses into domain models; statuses pass
 * through by enum constant name, and a missing status is read as Processing.
 */
@file:JvmName("PaymentOrderEntityKt")

package genesis.nebula.data.entity.payment

import genesis.nebula.data.entity.payment.tokenizedmethodtype.toEntity
import unnamed.CreatedPaymentOrder
import unnamed.PaymentOrder
import unnamed.PaymentOrderStatus
import unnamed.PaymentOrderStatusType

/**
 * Builds the order's request body; methodType is converted through toEntity, and the other fields
 * pass through as they are.
 */
fun PaymentOrder.map() = PaymentOrderRequestEntity(
    amount = orderType,
    methodType = methodType.toEntity(),
    paymentData = paymentData,
    email = email,
    orderMeta = orderMeta,
)

fun PaymentOrderResponseEntity.map() = CreatedPaymentOrder(orderId = orderId, url = url)

/**
 * Matches by constant name; a status the app does not know is still in progress.
 */
fun PaymentOrderStatusTypeEntity?.toDomain(): PaymentOrderStatusType =
    this?.let { PaymentOrderStatusType.valueOf(it.name) } ?: PaymentOrderStatusType.Processing

fun PaymentOrderStatusEntity.map() = PaymentOrderStatus(orderId = orderId, status = status.toDomain())

/**
 * Unwraps the envelope and maps the order inside it.
 */
fun PaymentOrderStatusResponseEntity.map() = order.map()
