package observer

/**
 * Declares no members; implementers get only what ApiResponse declares.
 */
interface Observer2 : ApiResponse {

}
